package unnamed

/**
 * The outcome of an OAuth sign-in: the tokens ([tokenResult], null when the server is no OAuth
 * server or nothing came back) and the signed-in cloud user ([userResult]).
 */
class OAuthLoginResult(
    val tokenResult: CollectionsResult<OAuthLoginInfo>?,
    val userResult: CollectionsResult<CloudUserAccount>?,
)
