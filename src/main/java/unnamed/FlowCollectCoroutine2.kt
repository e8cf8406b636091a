package unnamed

internal suspend fun collectPinScreen(presenter: PinScreenPresenter) {
    // Suspends until the flow completes; emitted values are discarded.
    presenter.pinScreenFlow.collect()
}
