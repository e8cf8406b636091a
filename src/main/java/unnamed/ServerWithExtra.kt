package unnamed

/**
 * A row of ac_servers with its garrinix_server_custom_data row, if it has one.
 */
data class ServerWithExtra(val server: ServerEntry, val extra: GarrinixServerCustomData?)
