package unnamed

import com.branerix.android.appcore.serversettings.storage.model.AcServerOAuthData

/**
 * Makes the analytics app's view of a server ([ServerConfig]) from its stored rows.
 */
object ServerModelMapper {

    fun toModel(serverWithExtra: ServerWithExtra): ServerConfig {
        val server = serverWithExtra.server
        val extra = serverWithExtra.extra
        return ServerConfig(
            server.name,
            server.url,
            extra?.apiServerUrl,
            server.oAuthData as AcServerOAuthData?,
            server.order,
            server.isMdmServer,
            server.isSelected,
            server.supportsClearingData,
            server.serverId,
            server.sectionId,
            server.isDeleted,
            server.isDemoServer,
            extra?.isPersonalServer ?: false,
            extra?.isIdentifiedNginxServer ?: false,
            extra?.serverVersion,
            extra?.notificationBaseUrl
        )
    }
}
