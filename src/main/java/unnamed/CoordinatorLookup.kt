/*
 * Implements LookaheadScope by mapping coordinates to their lookahead form and reading scope
 * coordinates from a settable supplier.
 */
package unnamed

class CoordinatorLookup : LookaheadScope {
    var source: (() -> LayoutCoordinates)? = null

    override fun LayoutCoordinates.toLookaheadCoordinates(): LayoutCoordinates {
        val lookahead = this as? LookaheadLayoutCoordinates
        return when {
            lookahead != null -> lookahead
            else -> {
                // Anything else is cast to NodeCoordinator, and it falls back to itself when no
                // lookahead delegate exists.
                val delegate = (this as NodeCoordinator).lookaheadDelegate
                val coordinates = delegate?.lookaheadLayoutCoordinates
                coordinates ?: this
            }
        }
    }

    /**
     * The !! throws unless source was set before placement reads this.
     */
    override val Placeable.PlacementScope.lookaheadScopeCoordinates: LayoutCoordinates
        get() = source!!()
}
