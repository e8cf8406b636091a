package unnamed

/**
 * The users' avatar pictures.
 */
interface AvatarDataSource : DatabaseMaintenance
