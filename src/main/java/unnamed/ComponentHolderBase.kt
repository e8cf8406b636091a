package unnamed

import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds a component that is rebuilt when what it is scoped to changes. Counts the holders made.
 */
abstract class ComponentHolderBase(instanceCounter: AtomicInteger) : GeneratedComponentManager<Any> {
    @JvmField
    val instanceNumber: Int = instanceCounter.incrementAndGet()

    abstract fun refreshComponent()

    abstract fun getComponent(): Any

    override fun generatedComponent(): Any = getComponent()
}
