package unnamed

/**
 * A dashboard collection of the current space with its dashboards. flag is true for a personal
 * collection.
 */
data class DashboardCollection(
    @JvmField val id: String,
    @JvmField val uuid: String?,
    @JvmField val name: String?,
    @JvmField val description: String?,
    @JvmField val dashboards: List<Dashboard>,
    @JvmField val flag: Boolean,
)
