/*
 * Handles a tap on a space entry in the drawer's expandable list. When the network reports a
 * connection and no SelectSpaceTask is running, it shows progress, retitles the action bar with
 * the chosen space, and starts SelectSpaceTask with the application context, the container and
 * that SpaceInfo. It then posts a DeferredAction to run 300 ms later through the tapped view's
 * handler. Otherwise it only shows a cancelable notice dialog with an OK button. Every tap is
 * reported as consumed.
 */
package unnamed

import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.garrinix.android.R
import com.garrinix.android.main.ui.MainActivity

class DrawerSpaceClickListener(private val activity: MainActivity) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView, v: View, groupPosition: Int,
                              childPosition: Int, id: Long): Boolean {
        val activity = this.activity
        val container = activity.garrinixAppContainer
        val flag = container.networkManager.isConnected()
        val flag2 = SelectSpaceTask.running

        // A switch is refused while offline or while an earlier SelectSpaceTask is still running,
        // so repeated taps do not start a second task.
        if (flag && !flag2) {
            Analytics.logEvent("select_space")
            val spaceInfo: SpaceInfo = activity.drawerSpaceList.expandableListAdapter.getChild(
                groupPosition, childPosition) as SpaceInfo
            // View mode 1 gets the modal progress dialog; any other mode shows loading on the
            // active panel, or nothing if no panel is set.
            if (activity.viewMode == 1) {
                val message = activity.getString(R.string.changing_space)
                DialogHelper.showProgressDialog(activity.changingSpaceProgressDialog, message)
            } else {
                activity.activePanel?.showLoading()
            }
            activity.setDrawerLocked(false)
            activity.updateActionBarTitle(spaceInfo.spaceName)
            val spaces: Array<Any?> = arrayOf(activity.applicationContext, activity.garrinixAppContainer, spaceInfo)
            SelectSpaceTask().execute(*spaces)
            val h = v.getHandler()
            val runnable = DeferredAction(parent, groupPosition, activity, 5)
            h.postDelayed(runnable, 300.toLong())
        } else {
            val spaceList = AlertDialog.Builder(activity)
            val str_title = activity.getString(R.string.no_space_change_dialog_title)
            spaceList.setTitle(str_title)
            spaceList.setMessage(activity.getString(R.string.no_space_change_dialog_message))
            spaceList.setCancelable(true)
            spaceList.setPositiveButton(activity.getString(R.string.ok),
                DialogDismissListener(15))
            spaceList.create().show()
        }

        return true
    }
}
