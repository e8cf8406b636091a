package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import com.garrinix.android.phan.PhanMenu
import com.branerix.android.commonui.core.uicomponents.CUICustomSwipeRefreshLayout
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/** A tap on the fan menu's action at a position (kind 12): the action goes to the page fragment. */
class MenuClickCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val actions: ArrayList<DashboardItem>,
    private val fragment: DashboardWebViewFragment,
) : PhanMenu.PhanMenuClickListener {
    override fun onPhanMenuItemClicked(position: Int) {
        val viewModel = fragment.dashboardViewModel
        viewModel.menuItems = actions
        viewModel.menuEvents.tryEmit(MenuItemEvent(position))
    }
}

/** The fan menu opened or closed (kind 26): closed, the dashlet is no longer marked. */
class VisibilityCallback(private val fragment: DashboardWebViewFragment, @Suppress("UNUSED_PARAMETER") kind: Int) :
    PhanMenu.VisibilityListener {
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible && fragment.isAdded) {
            fragment.hideSelectionViewIfShown()
        }
    }
}

/** The page fragment's handling of the dashlet actions chosen, as long as its view lives. */
class DashboardEventsJob(
    private val fragment: DashboardWebViewFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dashboardViewModel.menuEvents.collect { event ->
            DashletMenuClickHandler(fragment, null).invoke(event, null)
        }
    }
}

/** The pull-to-refresh spinner shows while the page loads. */
class LoadingStateJob(
    private val fragment: DashboardWebViewFragment,
    private val refreshLayout: CUICustomSwipeRefreshLayout,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dashboardViewModel.loading.collect { loading -> refreshLayout.isRefreshing = loading }
    }
}

/**
 * Counts the user's actions on the dashboard shown (drill actions: 1 drill down, 2 drill across).
 * Story screens implement it themselves and keep the step's dashboard and collection on it.
 */
interface UserActionTracker {
    var dashboardId: String?
    var collectionId: String?

    fun trackAction(action: Int)

    // Stories: the view selector, filter, column, drill across, bookmark and visual filter actions.
    fun track()

    fun recordFilterAction()

    fun onFilterApplied(filters: ArrayList<Any>)

    fun onColumnSelectorApplied(indexes: ArrayList<Int>)

    fun onDrillAcrossApplied(collectionId: String, dashboardId: String)

    fun onBookmarkApplied(bookmarkId: String?)

    fun onVisualFilteringApplied()
}

/** The tracker of the app's own dashboards: each action is an analytics event. */
class DefaultUserActionTracker(@Suppress("UNUSED_PARAMETER") kind: Int) : UserActionTracker {
    override var dashboardId: String? = null
    override var collectionId: String? = null

    override fun trackAction(action: Int) {
        Analytics.logEvent(if (action == 1) "drill_down" else "drill_across")
    }

    // Stories: the other actions, one analytics event each.
    override fun track() {
        Analytics.logEvent("view_selector")
    }

    override fun recordFilterAction() {
        Analytics.logEvent("embedded_filter")
    }

    override fun onFilterApplied(filters: ArrayList<Any>) {
        Analytics.logEvent("filter_applied")
    }

    override fun onColumnSelectorApplied(indexes: ArrayList<Int>) {
        Analytics.logEvent("column_selector_applied")
    }

    override fun onDrillAcrossApplied(collectionId: String, dashboardId: String) {
        Analytics.logEvent("drill_across_applied")
    }

    override fun onBookmarkApplied(bookmarkId: String?) {
        Analytics.logEvent("bookmark_applied")
    }

    override fun onVisualFilteringApplied() {
        Analytics.logEvent("visual_filtering_applied")
    }
}

/** An error message in a dialog with an OK button. */
object ErrorDialog {
    @JvmStatic
    fun show(activity: Activity, message: String?, listener: DialogInterface.OnClickListener?) {
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok, listener)
            .show()
    }
}

/** The no-network dialog's OK: the dashboard closes when the error is not one to stay with. */
class NetworkErrorListener(private val fragment: DashboardWebViewFragment, private val cancelable: Boolean) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        if (cancelable) {
            fragment.activity?.finish()
        }
    }
}

/** The result of a script run in the page, only logged. */
class ScriptResultCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        AppLog.debug("DashboardJSInterface", "script result: $value")
    }
}

/**
 * The dashboard page's load timeout: DashboardTimeoutEvent goes out when a load takes longer than
 * [TIMEOUT_MILLIS]; the page's load (or error) cancels it.
 */
object DashboardLoadTimer {
    const val TIMEOUT_MILLIS = 60_000L

    @JvmField
    var handler: Handler? = null

    fun start(bus: EventBus) {
        val timer = handler ?: Handler(Looper.getMainLooper()).also { handler = it }
        timer.removeCallbacksAndMessages(null)
        timer.postDelayed({ bus.post(DashboardTimeoutEvent()) }, TIMEOUT_MILLIS)
    }
}

/** A row of the dashlet actions sheet: icon, label, and the divider under it. */
class DashletActionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    val rowView: View = view

    @JvmField
    val iconView: ImageView = view.findViewById(R.id.dashlet_action_icon)

    @JvmField
    val labelView: TextView = view.findViewById(R.id.dashlet_action_label)

    @JvmField
    val dividerView: View = view.findViewById(R.id.dashlet_action_divider)
}

/** A tap on a row of the dashlet actions sheet (kind 1): the action is chosen and the sheet closes. */
class DashletActionClickListener(
    private val sheet: DashletActionsBottomSheet,
    @Suppress("UNUSED_PARAMETER") holder: DashletActionViewHolder,
    private val action: DashboardItem,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.onActionChosen(action)
    }
}

/** Loads the dashlet actions sheet's items: the menu of the dashlet the page reported. */
class LoadDashletCoroutine(private val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.menuItems == null) {
            viewModel.menuItems = viewModel.dashletInfo?.allDashletMenuItems
        }
    }
}

/** A dashlet's description, in a dialog titled with the action's label. */
class DescriptionDialog {
    @JvmField
    var host: DashboardWebViewFragment? = null

    /** The dialog while it is shown. */
    @JvmField
    var dialog: AlertDialog? = null

    fun show(activity: Activity?, title: String?, description: String?) {
        val context = activity ?: return
        dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                host?.hideSelectionViewIfShown()
            }
            .show()
    }

    companion object {
        @JvmField
        var instance: DescriptionDialog? = null
    }
}
