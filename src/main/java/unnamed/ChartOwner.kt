package unnamed

/**
 * Something that watches the value of [host]; [cache] holds its label once known.
 */
interface ChartOwner {
    val host: ChartHost
    val cache: Any?
}

/**
 * Holds a value that can change.
 */
interface ChartHost {
    fun currentValue(): Any?
}

/**
 * Wraps a [ChartOwner] whose host has a value.
 */
class ChartHolder(@JvmField val owner: ChartOwner)
