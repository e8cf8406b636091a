package unnamed

/**
 * The context of one data migration run.
 */
class MigrationContext
