/*
 * Returns shouldEvict's result for this key, given the store's current state.
 */
package unnamed

class KeyedStoreLookup(
    private val store: ChartHighlighter,
    private val key: String
) {
    suspend operator fun invoke(): Any? = store.component.shouldEvict(store.state, key)
}
