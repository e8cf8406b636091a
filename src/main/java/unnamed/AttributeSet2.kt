/*
 * Builds an attribute set by putting each given Gm into the inherited X storage under an index
 * from KEY_INDEXER, starting from Xn0.X and switching storage form as entries arrive.
 */
package unnamed

class AttributeSet2(attributes: List<Gm>) : gq<Gm>() {
    init {
        X = Xn0.X
        for (attribute in attributes) {
            val index = KEY_INDEXER.c(Gm::class)

            // Grows the storage from empty to a single entry to an array-backed map
            when (X.b()) {
                0 ->
                    X = ta1(index, attribute)
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val prevAttributes = X as ta1<Gm>
                    val prevIndex = prevAttributes.Y

                    // An entry with the same index as the single stored one replaces it instead of
                    // growing the storage.
                    if (index == prevIndex) {
                        X = ta1(index, attribute)
                    } else {
                        val newAttributes = op<Gm>()
                        newAttributes.X = arrayOfNulls(20)
                        newAttributes.Y = 0
                        // X is set to the new map before both entries are inserted, so later
                        // iterations take the else branch.
                        X = newAttributes
                        newAttributes.g(prevIndex, prevAttributes.X)
                        X.g(index, attribute)
                    }
                }
                else ->
                    X.g(index, attribute)
            }
        }
    }

    companion object {
        val KEY_INDEXER: dL1 = dL1(2)

        val EMPTY: AttributeSet2 = AttributeSet2(emptyList())
    }
}
