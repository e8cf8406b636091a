package unnamed

/**
 * Orders story steps by their order (kind 18).
 */
class StepOrderComparator(@JvmField val kind: Int) : Comparator<GarrinixStoryStep> {
    override fun compare(a: GarrinixStoryStep, b: GarrinixStoryStep): Int =
        a.order.compareTo(b.order)
}
