package unnamed

/**
 * What the data migration of the session runs with: the migration helper, its context and options.
 */
class MigrationSettings(
    val dataMigrationHelper: Any?,
    val context: MigrationContext,
    val options: MigrationOptions,
)
