package unnamed

internal suspend fun ScopedViewModel.collectData() {
    // Suspends for as long as the flow emits, forwarding each value.
    toFlow(state.values).collect { value -> onValueChanged(value) }
}
