package unnamed

import com.branerix.android.appcore.model.serversettings.AcIServer

/**
 * A cloud server is one that signs in through OAuth, so it carries OAuth data.
 */
object ServerTypes {
    @JvmStatic
    fun isCloudServer(server: AcIServer): Boolean = server.oAuthData != null
}
