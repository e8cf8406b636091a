package unnamed

import kotlinx.coroutines.withContext

class DashboardApi(val store: GarrinixGlobalDao) {
    /**
     * A missing record reads as disabled, so this never returns null, unlike the other getters.
     */
    suspend fun fetchEnabled(): Boolean = store.load()?.useSamlConfig ?: false
    @Suppress("UNCHECKED_CAST")
    suspend fun storeText(s: String) = runRequest(StringCoroutine(s, null) as suspend (ResultRow) -> ResultRow)
    suspend fun storeRefreshToken(token: String?) = runRequest { it.copy(refreshToken = token) }
    // Runs the block on the store's context.
    suspend fun runRequest(block: suspend (ResultRow) -> ResultRow) {
        // The block receives the stored row (an empty one when nothing is stored yet) and returns
        // the row to store.
        withContext(store.context) { store.applyProfile(block) }
    }
    /**
     * Each getter runs its own store.load() and returns null when no record is stored, so two
     * getters called in turn may read different records.
     */
    suspend fun fetchLabel() = store.load()?.basicAuthSsoToken
    suspend fun fetchTitle() = store.load()?.aspDotNetSessionId
    suspend fun fetchSize() = store.load()?.garrinixOauthWorkaroundSsoToken
    suspend fun fetchWeight() = store.load()?.aspxFormsAuth
    suspend fun fetchOwner() = store.load()?.aspDotNetCoreSession
    suspend fun fetchScore() = store.load()?.refreshToken
    suspend fun fetchRank() = store.load()?.awsElbCookie
    suspend fun fetchStatus() = store.load()?.aspAuth
    suspend fun fetchCode() = store.load()?.schedulerCookie
    suspend fun fetchKind() = store.load()?.smiWebCookie
    suspend fun fetchDepth() = store.load()?.awsAlbCookie
    suspend fun fetchRegion() = store.load()?.awsAlbCorsCookie
    suspend fun fetchLevel() = store.load()?.xsrfToken
    suspend fun fetchTag() = store.load()?.cookie
    suspend fun fetchNote() = store.load()?.acornCookie
    suspend fun fetchAlias() = store.load()?.qaAcornCookie
    suspend fun fetchOrigin() = store.load()?.samlConfigId
    suspend fun fetchTarget() = store.load()?.samlDefaultServerUrl
    suspend fun fetchSource() = store.load()?.jSessionId
    suspend fun fetchPriority() = store.load()?.bsJSessionId
    suspend fun fetchHost() = store.load()?.ngStickyMetadataSrv
    suspend fun fetchPort() = store.load()?.ngStickySrv
    suspend fun fetchPath() = store.load()?.garrinixAccessToken
    suspend fun fetchQuery() = store.load()?.ga
    suspend fun fetchBody() = store.load()?.gaVisualizer
    suspend fun fetchHeader() = store.load()?.gaNewDashboards
}
