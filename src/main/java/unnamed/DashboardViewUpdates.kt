package unnamed

/**
 * The user's dashboard view totals (garrinix_user_data): [used] all views, [threshold] the most views
 * of one dashboard, [total] the number of dashboards viewed.
 */
class DashboardViewTotals(val used: Long, val threshold: Long, val total: Long)

/**
 * The updates GarrinixDashboardRepository makes to the stored view statistics when a dashboard is
 * viewed or the collections are synced.
 */
object DashboardViewUpdates {

    /** Sets the dashboard's last view to now and keeps its flag and count. */
    val touchLastViewed: suspend (DashboardDbData) -> DashboardDbData = { row ->
        DashboardDbData.`copy$default`(row, false, System.currentTimeMillis(), 0L, 8 or 32)
    }

    /** One more view of a dashboard that had [viewCount] views, now. */
    fun countView(viewCount: Long): suspend (DashboardDbData) -> DashboardDbData = { row ->
        DashboardDbData.`copy$default`(row, false, System.currentTimeMillis(), viewCount + 1L, 8)
    }

    /** One more dashboard viewed. */
    val countDashboard: suspend (DashboardViewTotals) -> DashboardViewTotals = { totals ->
        DashboardViewTotals(totals.used, totals.threshold, totals.total + 1L)
    }

    /** [mostViews] as the most views of one dashboard. */
    fun raiseMostViews(mostViews: Long): suspend (DashboardViewTotals) -> DashboardViewTotals = { totals ->
        DashboardViewTotals(totals.used, mostViews, totals.total)
    }

    /** One more view in all. */
    val countViewInAll: suspend (DashboardViewTotals) -> DashboardViewTotals = { totals ->
        DashboardViewTotals(totals.used + 1L, totals.threshold, totals.total)
    }
}
