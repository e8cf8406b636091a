/*
 * Passes the request to the owner's sync view model through syncAccount.
 */
package unnamed

internal class RunDelegateCoroutine(
  private val owner: FeatureOwner,
  private val request: PinConfig,
) {
  public suspend fun run() {
    val vm = owner.syncViewModel
    vm.syncAccount(request)
  }
}
