package unnamed

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData

/**
 * What makes two server rows the same server for MDM: the URL and the OAuth data. Names may be
 * changed by the app to keep them unique, so they are not part of it.
 */
data class ServerKey(val url: String, val oAuthData: AcServerOAuthData?) {
    constructor(server: ServerEntry) : this(server.url, server.oAuthData)
}
