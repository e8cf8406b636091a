package unnamed

/**
 * The options of a data migration, chosen by kind.
 */
class MigrationOptions(val kind: Int)
