/*
 * Collects the state's fail flow with EventCollector; the Nothing return type means it can only
 * end by throwing.
 */
package unnamed

private suspend fun PagingController.collectFailFlow(): Nothing {
    state.failFlow.collect(EventCollector)
}
