/*
 * Refreshes the presenter's app scope; nothing is returned or caught here.
 */
package unnamed

suspend fun loadConfig(presenter: PinScreenPresenter) {
    presenter.appScope.refresh()
}
