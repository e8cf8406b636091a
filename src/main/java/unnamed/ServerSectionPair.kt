package unnamed

/**
 * A row of ac_servers joined with its section (null for a server outside any section).
 */
data class ServerSectionPair(val server: ServerEntry, val section: SectionEntity?)
