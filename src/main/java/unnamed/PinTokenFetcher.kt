/*
 * Adapts the controller's token refresh to a suspending function, returning null without calling
 * it when the input or its refresh token is null.
 */
package unnamed

class PinTokenFetcher(val tokenSource: OAuthLoginController) :
  suspend (OAuthLoginInfo?) -> CollectionsResult<OAuthLoginInfo>? {
  override suspend fun invoke(tokenInput: OAuthLoginInfo?): CollectionsResult<OAuthLoginInfo>? {
    val refreshToken = tokenInput?.refreshToken ?: return null
    return tokenSource.refreshToken(refreshToken)
  }
}
