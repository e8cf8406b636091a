/*
 * Gets an ApiService from the owner's provider and launches an Action built from enabled in the
 * api's context.
 */
package unnamed

internal class EmitLatestCoroutine(
  private val owner: AppFacade,
  private val enabled: Boolean,
) {
  public suspend fun run() {
    val api = (owner.createCompatApi as SwitchingProvider<*>).get() as ApiService
    val request = Action(enabled)
    api.launchRequest(api.context, request)
  }
}
