package unnamed

/**
 * Collects the event flow of [ToggleState] with a [MultiplexCollector]; this never returns.
 */
suspend fun ToggleState.collectFlow() {
    // The collection stops only when the calling coroutine is cancelled.
    val holder = Gq1()
    eventBus.events.collect(
        MultiplexCollector(14, holder, this)
    )
}
