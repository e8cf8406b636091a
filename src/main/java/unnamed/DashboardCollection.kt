package unnamed

/**
 * A dashboard collection of the current space with its dashboards. flag is true for a personal
 * collection.
 */
data class DashboardCollection(
    val id: String,
    val uuid: String?,
    val name: String?,
    val description: String?,
    val dashboards: List<Dashboard>,
    val flag: Boolean,
)
