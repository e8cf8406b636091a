package unnamed

/**
 * The home screen's dashboard tabs in order: all, favourites, recently viewed, most viewed, synced
 * (the dashboards kept for offline use). The alternate titles name the same tabs where a
 * dashboard is picked for a story.
 */
object DashboardTabs {
    class Tab(@JvmField val title: String)

    @JvmField
    val tabs = arrayOf(Tab("All"), Tab("Favorites"), Tab("Recently Viewed"), Tab("Most Viewed"), Tab("Synced"))

    @JvmField
    val alternateTabs = arrayOf(Tab("All Dashboards"), Tab("Favorite Dashboards"), Tab("Recent Dashboards"), Tab("Popular Dashboards"), Tab("Offline Dashboards"))
}
