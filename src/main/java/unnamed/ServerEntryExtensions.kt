package unnamed

/**
 * A copy of the server with the given fields changed; the OAuth data and the deleted and demo
 * flags are kept.
 */
fun ServerEntry.copy(
    name: String = this.name,
    url: String = this.url,
    order: Int = this.order,
    isMdmServer: Boolean = this.isMdmServer,
    isSelected: Boolean = this.isSelected,
    supportsClearingData: Boolean = this.supportsClearingData,
    serverId: Int = this.serverId,
    sectionId: Int? = this.sectionId,
): ServerEntry = ServerEntry(
    name, url, oAuthData, order, isMdmServer, isSelected, supportsClearingData, serverId, sectionId,
    isDeleted, isDemoServer
)
