package unnamed

import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref

/**
 * Hands values to [callback], except the one that was already stored when observing started
 * ([skipStored] true): that one is dropped once.
 */
class PinStateObserver<T>(private val skipStored: Ref.BooleanRef, private val callback: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        if (skipStored.element) {
            skipStored.element = false
            return
        }
        callback(value)
    }
}
