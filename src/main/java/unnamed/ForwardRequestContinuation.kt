package unnamed

/**
 * Returns only when source.collect returns; item and filter reach the collector unchanged.
 */
suspend fun forwardRequestContinuation(source: SharedStateCollector, item: StateItem, filter: ScrollController2) {
    // 11 selects which variant of the shared collector handles the values
    source.collect(DispatchCollector(11, item, filter))
}
