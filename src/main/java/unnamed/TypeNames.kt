package unnamed

/**
 * The home screen's navigation drawer items, held by id (InstanceRegistry): 1 home, 2
 * notifications, 3 dashboards, 4 stories, 5 cache manager, 6 a divider.
 */
object TypeNames {
    private val names = arrayOf("HOME", "NOTIFICATIONS", "DASHBOARDS", "STORIES", "CACHE_MANAGER", "DIVIDER")
    private val labels = arrayOf("Home", "Notifications", "Dashboards", "Stories", "Cache Manager", "")

    /**
     * The item's position in the drawer's order (0 for home); an unknown id throws.
     */
    @JvmStatic
    fun ordinalOf(id: Int): Int {
        if (id < 1 || id > names.size) {
            throw IllegalArgumentException("Unknown drawer item id - $id")
        }
        return id - 1
    }

    @JvmStatic
    fun nameOf(id: Int): String = names[ordinalOf(id)]

    @JvmStatic
    fun labelFor(id: Int): String = labels[ordinalOf(id)]
}
