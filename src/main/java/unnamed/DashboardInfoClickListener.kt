package unnamed

import android.os.Bundle
import android.view.View
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardDetailsDialogActivity

/**
 * The info icon of a dashboard row in the phone's dashboard list: opens the dashboard details
 * dialog, as the grid's details icon does.
 */
class DashboardInfoClickListener(
    private val adapter: DashboardCollectionsListAdapter,
    private val dashboard: Dashboard,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val section = adapter.sectionIndexes.get(index)
        val collection = adapter.collections[section]
        val bundle = Bundle()
        bundle.putParcelable("dashboard", dashboard)
        bundle.putString("collection_uuid", collection.uuid)
        bundle.putString("space_uuid", adapter.viewModel.spaceManager.currentSpace()?.spaceId)
        bundle.putString("dashboard_uuid", dashboard.uuid)
        bundle.putString("dashboard_name", dashboard.name)
        bundle.putParcelableArrayList("dashlets", ArrayList(dashboard.dashlets))
        val launcher = DashboardDetailsLauncher()
        launcher.title = dashboard.name
        launcher.imageResId = R.drawable.info_thumb
        launcher.imageBgColorResId = ThemeManager.getInstance().getPalette(PaletteType.DEFAULT).getCollectionColor(section)
        launcher.toolbarColor = DashboardDetailsDialogActivity.DIALOG_BACKGROUND_COLOR
        launcher.collapsed = !DeviceUtils.isTablet(adapter.activity)
        launcher.launch(adapter.activity, bundle, 80085)
    }
}
