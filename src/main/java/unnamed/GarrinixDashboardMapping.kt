package unnamed

import com.garrinix.android.dashboard.data.model.GarrinixDashboardCollectionData
import com.garrinix.android.dashboard.data.model.GarrinixDashboardData
import com.garrinix.android.dashboard.data.model.GarrinixDashletData

/**
 * Maps a collection as the server sends it to the one the app lists.
 */
fun GarrinixDashboardCollectionData.toDashboard(): DashboardCollection =
    DashboardCollection(
        id = id,
        uuid = uuid,
        name = name,
        description = null,
        dashboards = dashboardList.orEmpty().map { it.toDashboard() },
        flag = isPersonal,
    )

fun GarrinixDashboardData.toDashboard(): Dashboard =
    Dashboard(
        id = uuid,
        uuid = uuid,
        name = name ?: "",
        spaceId = null,
        isPrivate = isPrivate,
        isInvisible = isInvisible,
        accessRights = null,
        dashlets = dashlets.orEmpty().map { it.dashlet.toDashboardFilter() },
        filters = prompts.orEmpty().map { DashboardPrompt(it) },
    )

fun GarrinixDashletData.toDashboardFilter(): DashboardFilter =
    DashboardFilter(
        id = uuid,
        name = title,
        type = type,
        folder = fileData?.let { DashletFolder(it.fullPath) },
    )
