/*
 * Embeds the dashboard web page in a fragment and turns events from the page into native UI:
 * dashlet action menus, tooltips, selection boxes, view and column selector sheets, error and
 * timeout dialogs, and the annotation screen for snapshots. The @Subscribe handlers pass each
 * event to a show… helper. These helpers read shared fragment state such as touchX/touchY,
 * useFanMenu and the selection manager, and they store the chosen dashlet and its menu items in
 * the activity-scoped DashboardViewModel. Native results go back to the page through
 * evaluateScript, which runs JavaScript calls on the web view. onCreateView must run before the
 * selection and tooltip helpers, because it sets webViewContainer and tooltipFrameLayout and adds
 * the first selection view.
 */
package unnamed

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ExpandableListView
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardHostActivity
import com.garrinix.android.phan.PhanMenu
import com.garrinix.android.sketch.activity.SketchActivity
import com.garrinix.android.web.GarrinixWebView
import com.branerix.android.commonui.core.uicomponents.CUICustomSwipeRefreshLayout

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

import java.io.File
import java.io.Serializable
import java.util.ArrayList
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.greenrobot.eventbus.Subscribe
import unnamed.DashboardItem as DashletAction
import unnamed.DashletInfoData as DashletInfo
import unnamed.ItemType as DashletActionType

/**
 * The class is open so that subclasses can supply their own tracker through
 * createUserActionTracker and override the bus handlers. The lifecycle overrides are final and
 * cannot be replaced.
 */
open class DashboardWebViewFragment : BaseWebViewFragment(), SelectionViewListener {
    /**
     * Receives onSelectionShown/onSelectionHidden calls. While it is null, those notifications are
     * skipped because every call goes through a safe call or a null check.
     */
    var hostActivity: DashboardHostActivity? = null
    /**
     * Set by the first handleNetworkError call and never reset in this class, so only the first
     * network error stops loading and reacts.
     */
    var errorHandled = false
    /**
     * Cleared at the end of onSnapshotGenerated. The method returns early when the event has no
     * uri or path, and in that case the flag is left unchanged.
     */
    var snapshotPending = false
    /**
     * Supplies the subject, the description and the optional deep link copied into the sketch
     * request when a snapshot is annotated and shared.
     */
    val shareInfo = SnapshotMetadata()
    /**
     * True from DashboardLoadedEvent until the next DashboardLoadingStartEvent. onDashboardTimeout
     * does nothing while it is true.
     */
    var dashboardLoaded = false
    /**
     * Last touch position. When the actions are shown as a bottom sheet rather than the fan menu,
     * it is passed to the sheet as KEY_X_POSITION/KEY_Y_POSITION.
     */
    @JvmField var touchX = 0.0f
    @JvmField var touchY = 0.0f
    /**
     * Bound in onViewCreated. Touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var garrinixFanMenu: PhanMenu
    lateinit var tooltipFrameLayout: FrameLayout
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Backing field for userActionTracker, filled in onCreate from the overridable factory.
     */
    private lateinit var _userActionTracker: UserActionTracker

    /**
     * Read once in showDashletActions. When it is true the actions go to garrinixFanMenu, and when
     * it is false they go to a DashletActionsBottomSheet.
     */
    @JvmField var useFanMenu = false

    /**
     * Posted on touch down for 1000 ms later and removed on touch up; a press held that long no
     * longer counts for the fan menu.
     */
    @JvmField val actionQueue = Runnable { useFanMenu = false }
    /**
     * Created on first access, which happens in onCreateView when the first selection view is
     * added.
     */
    val selectionManager by lazy {
        SelectionViewManager()
    }
    /**
     * Holds the web view at index 0 and the selection view above it. hideSelectionView removes the
     * selection view from here and adds one again.
     */
    lateinit var webViewContainer: FrameLayout

    /**
     * Both view models are scoped to the host activity, so values written here, such as
     * dashletInfo and menuItems, outlive this fragment's view.
     */
    val dashboardViewModel: DashboardViewModel by activityViewModels()
    val filterViewModel: FilterViewModel by activityViewModels()


    val userActionTracker: UserActionTracker
        get() = _userActionTracker

    /**
     * Default tracker. Subclasses override this to change what applyTooltipAction reports.
     */
    open fun createUserActionTracker(): UserActionTracker = DefaultUserActionTracker(21)

    /**
     * Launched in the view model's scope rather than the fragment's, so the refresh is tied to the
     * activity-scoped view model and not to this fragment's view.
     */
    final override fun onResumeRefresh() {
        val viewModel = filterViewModel
        viewModel.viewModelScope.launch { viewModel.refresh() }
    }
    final override fun allowsBackNavigation() = true
    /**
     * Read from settings on each call. createWebViewClient passes the value current at that moment
     * to the client.
     */
    final override fun hasVisualFilterSupport(): Boolean {
        return getSettingsRepository().isVisualFilterEnabled()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created here, before any view exists, so every later tracking call finds the property
        // initialised.
        _userActionTracker = createUserActionTracker()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The web view comes from the base fragment and is placed below the dashboard's own views.
        val dashboardView = super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_dashboard, container, false)
        // The loading state starts on before the page exists. Only the loaded, JS-error,
        // missing-dashboard and timeout handlers hide it again.
        dashboardViewModel.showLoading()

        webViewContainer = rootView.findViewById(R.id.web_view_container)
        tooltipFrameLayout = rootView.findViewById(R.id.tooltip_frame_layout)
        // Index 0 makes the web view the bottom child, so the selection view added next is drawn
        // on top of the page.
        webViewContainer.addView(dashboardView, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        // The selection view is added after the web view so it stacks above it. hideSelectionView
        // repeats this same call to put a selection view back.
        selectionManager.addSelectionView(requireActivity(), this, webViewContainer)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        garrinixFanMenu = view.findViewById(R.id.phan_menu_view)
        garrinixFanMenu.setVisibilityListener(VisibilityCallback(this, 26))
        getWebView()?.setOnTouchListener(SearchTouchListener(this, 3))
        // Both jobs run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and restarted with the next view.
        viewLifecycleOwner.lifecycleScope.launch(block = DashboardEventsJob(this, null))

        val swipeRefreshLayout = view.findViewById<CUICustomSwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // Pull-to-refresh is switched off here. The layout is handed to LoadingStateJob along with
        // the loading state.
        swipeRefreshLayout.isEnabled = false
        dashboardViewModel.showLoading()
        viewLifecycleOwner.lifecycleScope.launch(block = LoadingStateJob(this, swipeRefreshLayout, null))
    }

    /**
     * Runs two independent checks. The first stops the load for its listed codes. The second
     * reacts to its listed codes only when the device is offline or offline mode is on. For
     * example, code 503 while connected with offline mode off does nothing. Offline, the same code
     * calls handleNetworkError(503, true), which finishes the activity the first time.
     */
    final override fun onPageLoadError(url: String?, errorCode: Int, ignoreError: Boolean) {
        if (errorCode == 401 || errorCode == 3008 || errorCode == 3012) {
            getWebView()?.stopLoading()
        }

        if ((errorCode == 3007 || errorCode == 3000 || errorCode == 503 || errorCode == 3006) && !(networkManager.isConnected() && !getSettingsRepository().isOfflineModeEnabled())) {
            handleNetworkError(503, true)
        }
    }

    /**
     * The visual-filter flag is passed as a value at creation, so a later settings change does not
     * reach this client.
     */
    override fun createWebViewClient(garrinixWebView: GarrinixWebView): WebViewClient = SsoLoginWebClient(garrinixWebView, this, hasVisualFilterSupport())

    /**
     * Shows a dialog only when the error has a message and the device is connected. Otherwise the
     * error is dropped silently.
     */
    fun handleDashboardJsError(errorEvent: ApiError) {
        val message = errorEvent.message
        if (message != null) {
            if (networkManager.isConnected()) {
                ErrorDialog.show(requireActivity(), message, null)
            }
        }
    }

    /**
     * Events whose error is null are ignored. The caller chooses the message resource, and
     * onDashboardMissingError passes the missing-or-private text.
     */
    fun showMissingDashboardError(event: DashboardMissingEvent, messageId: Int) {
        if (event.error != null) {
            val message = getString(messageId)
            ErrorDialog.show(requireActivity(), message, null)
            getWebView()?.stopLoading()
        }
    }

    /**
     * Keeps only the five supported action types, then removes the notification action when
     * notifications are off, when the device is offline or in offline mode, or when the mode is a
     * story mode. It builds one fan button per remaining action and shows them as a fan menu or a
     * bottom sheet. For example, [VISUAL_FILTER, CREATE_NOTIFICATION] with notifications disabled
     * leaves only VISUAL_FILTER.
     */
    fun showDashletActions(dashletSelectedEvent: DashletSelectedEvent, mode: DashletHost) {
        // Retrieves potential valid actions
        val info = dashletSelectedEvent.dashletInfo
        val dashletType = info.reportType
        val menuItems = info.allDashletMenuItems

        val menuItemsCount = menuItems.size
        // "Yes"/"No" is used only in the debug log line below.
        val supportsVisualFiltering =  if (menuItems.any{ it.itemType == DashletActionType.VISUAL_FILTER}) "Yes" else "No"
        AppLog.debug(DashboardWebViewFragment::class.java.simpleName, "Dashlet selected, type: $dashletType, Menus: $menuItemsCount, Supports visual filtering: $supportsVisualFiltering")
        val actions = ArrayList<DashletAction>()

        // The filter must match the types handled by the resource-id when below. Any other type
        // reaching that when throws IllegalArgumentException.
        for (item in menuItems) {
            val type = item.itemType
            if (type == DashletActionType.VISUAL_FILTER || type == DashletActionType.VIEW_SELECTOR
                    || type == DashletActionType.COLUMN_SELECTOR || type == DashletActionType.DESCRIPTION
                    || type == DashletActionType.CREATE_NOTIFICATION) {
                actions.add(item)
            }
        }

        // Drops unsupported actions and shows the remaining ones as a fan menu or a dialog.
        val actionsCount = actions.size
        if (actionsCount > 0) {
            // runBlocking blocks the calling thread until the settings read returns.
            val isNotificationEnabled = runBlocking { getSettingsRepository().isNotificationsEnabled() }
            // removeCreateNotificationAction removes at most one entry per call, so a list with
            // two CREATE_NOTIFICATION items keeps one after a single call.
            if (!isNotificationEnabled) {
                removeCreateNotificationAction(actions)
            }
            if (!networkManager.isConnected() || getSettingsRepository().isOfflineModeEnabled()) {
                removeCreateNotificationAction(actions)
            }

            if (mode === DashletHost.STORY_WRITER || mode === DashletHost.STORY_TELLER) {
                removeCreateNotificationAction(actions)
            }
            // activity can be null here if the fragment is detached. It is passed to the builder
            // as is.
            val patienceDifference = activity
            val dashletPhanImageView = PhanMenuBuilder.getInstance().createPhanImageView(patienceDifference, R.drawable.ic_fan_center, R.color.tint_black, "", R.id.dashlet_menu_hub)
            val arrayPhanImageList = ArrayList<View>()
            for(supportedAction in actions) {
                val dashboardMapper = PhanMenuBuilder.getInstance()
                val supportedActionType = supportedAction.itemType
                // The icon depends on both the action's type and the whole remaining list.
                val buttonResourceId = ActionIcons.determineVisualId(supportedActionType, actions)
                val resourceId= when (supportedActionType) {
                    DashletActionType.VISUAL_FILTER -> R.id.dashlet_phan_visual_filter_selector
                    DashletActionType.VIEW_SELECTOR -> R.id.dashlet_phan_view_selector
                    DashletActionType.COLUMN_SELECTOR -> R.id.dashlet_phan_column_selector
                    DashletActionType.CREATE_NOTIFICATION -> R.id.dashlet_phan_notification_selector
                    DashletActionType.DESCRIPTION -> R.id.dashlet_phan_description_selector
                    else -> throw IllegalArgumentException("Resource id missing, unsupported type - $supportedActionType")
                }
                val phanButton = dashboardMapper.createPhanImageView(patienceDifference, buttonResourceId, R.color.gray_d2, supportedAction.label, resourceId)
                arrayPhanImageList.add(phanButton)
            }
            val isDialogMode = useFanMenu

            // The selection box is drawn and the dashlet stored before either menu appears, so
            // both paths show the highlighted dashlet.
            showSelectionBox(info)
            dashboardViewModel.dashletInfo = info
            // isDialogMode is true when useFanMenu is true, and then the fan menu is used.
            // Otherwise the bottom sheet is used.
            if (isDialogMode) {
                val menuClickCallback = MenuClickCallback(12, actions, this)
                // The fan is cleared before adding items, so buttons from a previous dashlet do
                // not remain.
                garrinixFanMenu.reset()
                garrinixFanMenu.addMenuItem(dashletPhanImageView, arrayPhanImageList)
                garrinixFanMenu.setPhanMenuClickListener(menuClickCallback)
                garrinixFanMenu.showMenuItems()
            } else {
                // Fall back: Display menu as a dialog
                val fragmentManager = if (isAdded) parentFragmentManager else null
                fragmentManager?.let {
                    dashboardViewModel.dashletInfo = info
                    dashboardViewModel.menuItems = actions

                    val x = touchX
                    val y = touchY
                    val arguments = Bundle()
                    val dialog = DashletActionsBottomSheet()
                    arguments.putFloat("KEY_X_POSITION", x)
                    arguments.putFloat("KEY_Y_POSITION", y)
                    dialog.arguments = arguments
                    val tag = DashletActionsBottomSheet::class.java.simpleName
                    dialog.show(fragmentManager, tag)
                }
            }
        }
        else if (buildInfo.isDebug) {
            Toast.makeText(activity, "No supported action available for this report", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The type-name mapping is used only for logging. A tooltip with a single empty column whose
     * only action is 2 is not shown: applyTooltipAction(columns, 2, 0) runs at once instead.
     * Otherwise the shared factory is created on first use, and the tooltip is placed at the
     * clicked point converted from dp to px, with a margin of 5 dp.
     */
    fun showDashletTooltip(event: DashletTooltipRequestedEvent) {
        val info = event.tooltipInfo
        val dashletType = info.dashletType
        val clickedPointWrapped = info.position
        val clickedPoint = clickedPointWrapped

        val explicitTypeName = when (dashletType) {
            1 -> "ADHOC_CHART"
            2 -> "ADHOC_TABLE"
            3 -> "KPI"
            4 -> "VIZ_CHART"
            5 -> "VIZ_TABLE"
            6 -> "UNKNOWN"
            else -> "null"
        }

        AppLog.debug(DashboardWebViewFragment::class.java.simpleName, "Dashlet tooltip requested: $explicitTypeName")

        val patienceDifference = activity
        // A missing or finishing activity means no tooltip and no action.
        if (patienceDifference!= null && !patienceDifference.isFinishing) {
            try {
                val originalColumns = info.columns as Array<TooltipColumn>
                if (originalColumns.size == 1 && originalColumns[0].value == null) {
                    val index = info.actions as IntArray
                    if (index.size == 1 && index[0] == 2) {
                        applyTooltipAction(originalColumns, 2, 0)
                        return
                    }
                }
                val tooltipManager = TooltipManager.getInstance()
                val displayMetrics = requireActivity().resources.displayMetrics
                if (TooltipViewFactory.instance == null) {
                    TooltipViewFactory.instance = TooltipViewFactory(20)
                }
                val tooltipViewFactory = TooltipViewFactory.instance!!
                tooltipManager.show(displayMetrics,
                        tooltipFrameLayout,
                        tooltipViewFactory.createTooltipView(requireActivity(), info, this),
                        DisplayUtils.dpToPx(requireActivity(), clickedPoint.x.toInt()),
                        DisplayUtils.dpToPx(requireActivity(), clickedPoint.y.toInt()),
                        DisplayUtils.dpToPx(requireActivity(), 5))
            } catch (exception: NullPointerException) {
                // Only NullPointerException is caught. It is logged, and no tooltip is shown.
                AppLog.error(DashboardWebViewFragment::class.java.simpleName, exception.message)
            }
        }
    }

    /**
     * After rotation the selection view gets a fresh Point as its screen size, which getSize then
     * fills with the new display size. The selection view and any tooltip are then closed, because
     * their positions were computed for the old layout.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Recalculate the screen size used by the selection box
        val activity = activity
        val currentSelectionView = selectionManager.mSelectionView
        // activity!! throws if the fragment is detached when the configuration changes.
        activity!!.windowManager.defaultDisplay.getSize(Point().also { currentSelectionView.screenSize = it })

        // Close the selection view and any open tooltip after rotation
        hideSelectionView()
        closeTooltipFrame()
    }

    /** What the user drew in draw mode filters the dashlet's data on the page (the visual filter). */
    override fun onSelectionDrawn(x: Float, y: Float, width: Float, height: Float) {
        // The arguments are written with Kotlin's Float formatting, such as 12.5, so the page
        // receives numeric literals in the order x, y, width, height.
        evaluateScript("window.birstmobile.applyVisualFilter($x, $y, $width, $height)")
        hideSelectionView()
    }

    fun startIntent(intent: Intent) {
        startActivity(intent)
    }

    /**
     * The current selection view is removed from the container and the manager adds one again with
     * the same arguments used in onCreateView. The shared dashlet and menu state is cleared only
     * while the view lifecycle is at least STARTED. viewLifecycleOwner throws if the fragment has
     * no view.
     */
    fun hideSelectionView() {
        val manager = selectionManager
        val activity = requireActivity()
        val container = webViewContainer
        container.removeView(manager.mSelectionView)
        manager.addSelectionView(activity, this, container)

        hostActivity?.onSelectionHidden()
        if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val viewModel = dashboardViewModel
            viewModel.dashletInfo = null
            viewModel.menuItems = null
        }
    }

    /**
     * Depends on isSelectionVisible, which showSelectionBox sets to true.
     */
    fun hideSelectionViewIfShown() {
        if (selectionManager.isSelectionVisible) {
            hideSelectionView()
        }
    }

    /**
     * Acts only on the first call. Loading always stops. Code 503 finishes the activity when
     * dialogCancelable is true and otherwise does nothing more. Any other code shows the
     * no-network dialog, whose listener receives the same flag.
     */
    fun handleNetworkError(errorCode: Int, dialogCancelable: Boolean) {
        if (!errorHandled) {
            errorHandled = true
            getWebView()?.stopLoading()

            if (errorCode == 503) {
                if (dialogCancelable) {
                    requireActivity().finish()
                }

            } else {
                ErrorDialog.show(requireActivity(), getString(R.string.error_no_network), NetworkErrorListener(this, dialogCancelable))
            }
        }
    }

    fun reloadUrl(url: String) {
        val webView = getWebView()
        if (webView != null) {
            // Clearing the cache with true also removes disk files, so the reload fetches fresh
            // content. Loading about:blank first replaces the old page before the new URL starts.
            webView.clearCache(true)
            webView.loadUrl("about:blank")
            webView.loadUrl(url)
        }
    }

    /**
     * Every script is logged under FILTER_DEBUG before running. Nothing happens when the web view
     * is null, and ScriptResultCallback receives the result.
     */
    fun evaluateScript(action: String) {
        AppLog.logger.log("FILTER_DEBUG", "safeEvaluateJavaScript %s", action)
        getWebView()?.evaluateJavascript(action, ScriptResultCallback())
    }

    /**
     * The tooltip is closed first. For action 3, the first column of type URL opens an ACTION_VIEW
     * intent, or a toast appears if no app can handle it, and the page is not told. Without such a
     * column the page receives tooltipAction. Actions 1 and 2 are tracked and force the next
     * dashboard load past the caches before the page is told. For example, action 2 with value 0
     * runs tooltipAction('0') after the cache flags are set.
     */
    fun applyTooltipAction(originalColumns: Array<TooltipColumn>, action: Int, value: Int) {
        val selectedAction = action

        // Close the frame which contains the tooltip
        closeTooltipFrame()

        // Apply the selected action
        if (selectedAction == 3) {
            for (column in originalColumns) {
                val activity = activity
                val URL = "URL"
                if (URL == column.type && activity != null) {
                    val uri = Uri.parse(column.value)

                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // resolveActivity returns null when no installed app handles the intent, and
                    // the toast is shown instead of starting it.
                    val typeOfViewAction = activity.packageManager.resolveActivity(intent, 0)
                    if (typeOfViewAction != null) {
                        activity.startActivity(intent)
                    } else {
                        Toast.makeText(activity, R.string.error_no_uri_handler, Toast.LENGTH_SHORT).show()
                    }
                    return
                }
            }
            // The value is inserted inside single quotes, so the page receives it as a string.
            evaluateScript("window.birstmobile.tooltipAction('$value')")
        } else {
            if (selectedAction == 2 || selectedAction == 1) {
                userActionTracker.trackAction(selectedAction)

                // Forces a reload, turns off the memory cache and forgets the last loaded id, so
                // the next load fetches the dashboard again instead of reusing cached content.
                DashboardCacheState.forceReload = true
                memoryCacheManager.disabled = true
                DashboardCacheState.lastLoadedId = null
            }

            evaluateScript("window.birstmobile.tooltipAction('$value')")
        }
    }

    /**
     * Reuses one shared ViewSelector across calls and overwrites its listener and dialog each
     * time. The sheet is built and stored on the selector, and ScheduledRunnable is posted 200 ms
     * later on the main looper.
     */
    fun showViewSelector(dashletSelectedEvent: DashletAction) {
        tA2Analytics()
        if (ViewSelector.instance == null) {
            ViewSelector.instance = ViewSelector()
        }
        val viewSelectionDialog = ViewSelector.instance!!
        val patienceDifference = requireActivity()
        val view = LayoutInflater.from(patienceDifference).inflate(R.layout.view_selector, null, false)
        viewSelectionDialog.listener = this

        // Create grid view and attach custom adapter to it
        val gridView = view.findViewById<GridView>(R.id.view_selector_grid_view)
        val customAdapter = ViewSelectorAdapter(patienceDifference, dashletSelectedEvent)
        customAdapter.listener = this
        gridView.adapter = customAdapter

        // Sets the dialog to be displayed
        val dialog = BottomSheetDialog(patienceDifference, R.style.SohoXiDayBottomSheetDialog)
        viewSelectionDialog.dialog = dialog
        dialog.setContentView(view)
        (viewSelectionDialog.dialog as BottomSheetDialog).setOnDismissListener(DismissListener(viewSelectionDialog, 3))

        Handler(Looper.getMainLooper()).postDelayed(ScheduledRunnable(viewSelectionDialog, 8), 200)
    }

    private fun tA2Analytics() {
        Analytics.logEvent("performed_view_selector")
    }

    /**
     * Like showViewSelector, but pendingColumns is reset to an empty list on every call, so
     * choices from a previous sheet do not carry over. The apply button receives the dashlet's
     * submenu items.
     */
    fun showColumnSelector(dashletSelectedEvent: DashletAction) {
        // Analytics metric for column selector
        Analytics.logEvent("performed_column_select")

        if (ColumnSelector.instance == null) {
            ColumnSelector.instance = ColumnSelector(22, '\u0000')
        }
        val viewSelectionDialog = ColumnSelector.instance!!
        val patienceDifference = requireActivity()
        viewSelectionDialog.pendingColumns = ArrayList()
        viewSelectionDialog.listener = this
        val view = LayoutInflater.from(patienceDifference).inflate(R.layout.column_selector, null, false)
        val listView = view.findViewById<ExpandableListView>(R.id.column_selector_expandable_list)
        val adapter = ColumnSelectorAdapter(patienceDifference, dashletSelectedEvent)
        listView.setOnChildClickListener(ColumnClickListener(viewSelectionDialog, adapter))
        listView.setOnGroupExpandListener(GroupExpandListener(listView))
        listView.setAdapter(adapter)
        view.findViewById<Button>(R.id.column_apply_button).setOnClickListener(ApplyClickListener(dashletSelectedEvent.submenuItems, 2, viewSelectionDialog))
        val dialog = BottomSheetDialog(patienceDifference)
        viewSelectionDialog.dialog = dialog
        dialog.setContentView(view)
        (viewSelectionDialog.dialog as BottomSheetDialog).setOnDismissListener(DismissListener(viewSelectionDialog, 0))

        // The runnable is posted 200 ms later on the main looper, as with the view selector.
        Handler(Looper.getMainLooper()).postDelayed(PendingRunnable(viewSelectionDialog, 9), 200)
    }

    fun showSelectionBox(dashletSelectedEvent: DashletInfo) {
        // Converts the dashlet's bounds to pixels using the display density.
        val info = dashletSelectedEvent.dashletPositionSizeInfo
        // density ignores the user's font scale, so the box matches the dashlet. For
        // example, x = 10 at density 2.0 gives 20 px.
        val xTopLeftCorner = (info.x * requireActivity().resources.displayMetrics.density).toInt()
        val yTopLeftCorner = (info.y * requireActivity().resources.displayMetrics.density).toInt()
        val dashletWidth = (info.width * requireActivity().resources.displayMetrics.density).toInt()
        val dashletHeight = (info.height * requireActivity().resources.displayMetrics.density).toInt()
        AppLog.debug(DashboardWebViewFragment::class.java.simpleName, "Dashlet position (in px): xTopLeftCorner = $xTopLeftCorner, yTopLeftCorner = $yTopLeftCorner, w = $dashletWidth, h = $dashletHeight")
        val manager = selectionManager
        val currentSelectionView = manager.mSelectionView
        currentSelectionView.startX = xTopLeftCorner
        currentSelectionView.startY = yTopLeftCorner
        // The setters receive the right and bottom edges, not the size. For example, x = 20 px and
        // width = 100 px give 120.
        currentSelectionView.setWidthOfSelectionBox(dashletWidth + xTopLeftCorner)
        currentSelectionView.setHeightOfSelectionBox(dashletHeight + yTopLeftCorner)
        currentSelectionView.mode = SelectionMode.SELECTED
        if (currentSelectionView.mode == null) {
            throw IllegalStateException("You must set selection view mode before calling showSelectionView()")
        }
        currentSelectionView.visibility = View.VISIBLE
        val listener = currentSelectionView.selectionListener
        // The listener is cast to this class, so the host activity is told through the listener's
        // own hostActivity.
        if (listener != null) {
            (listener as DashboardWebViewFragment).hostActivity?.onSelectionShown()
        }
        // hideSelectionViewIfShown relies on this flag.
        manager.isSelectionVisible = true
    }

    @Subscribe
    open fun onDashboardLoadingStartEvent(dashboardLoadingStartEvent: DashboardLoadingStartEvent) {
        dashboardViewModel.showLoading()
        dashboardLoaded = false
        onLoadingStarted()
    }

    @Subscribe
    open fun onDashboardLoaded(dashboardLoadedEvent: DashboardLoadedEvent) {
        dashboardViewModel.hideLoading()
        dashboardLoaded = true
        // A null token removes every pending callback and message on the timer's handler, so no
        // timeout fires for this load.
        DashboardLoadTimer.handler?.removeCallbacksAndMessages(null)
    }

    @Subscribe
    open fun onDashletSelected(dashletSelectedEvent: DashletSelectedEvent) {
        // Always uses the dashboard host mode, so the story-mode removal of the notification
        // action never applies here.
        showDashletActions(dashletSelectedEvent, DashletHost.DASHBOARD_HOST)
    }

    @Subscribe
    open fun onDashletTooltipRequested(dashletTooltipRequestedEvent: DashletTooltipRequestedEvent) {
        showDashletTooltip(dashletTooltipRequestedEvent)
    }

    @Subscribe
    fun onGoCreateBookmarkEvent(goCreateBookmarkEvent: CreateBookmarkEvent) {
        // The full script, with the quoted name, is logged under FILTER_DEBUG before it runs.
        val bookmarkName = goCreateBookmarkEvent.bookmarkName
        // The name is passed as a quoted string literal so it cannot break out of the call
        val script = "window.birstmobile.createBookmark(${JSONObject.quote(bookmarkName)})"
        AppLog.logger.log("FILTER_DEBUG", "create bookmark %s", script)
        evaluateScript(script)
    }

    @Subscribe
    open fun onDashboardJSError(errorEvent: ApiError) {
        handleDashboardJsError(errorEvent)
        // Loading is hidden even when handleDashboardJsError shows no dialog, for example when the
        // device is offline.
        dashboardViewModel.hideLoading()
    }

    /**
     * Builds the shared SketchRequest from the snapshot event, the settings and shareInfo, checks
     * it and starts SketchActivity with every field as an extra. A saved paint colour of -1 means
     * none is set, and accent shade 2 is used instead.
     */
    @Subscribe
    fun onSnapshotGenerated(event: SnapshotGeneratedEvent) {
        var imgColor = getSettingsRepository().getDefaultPaintColor()
        if (imgColor == -1) {
            imgColor = ThemeManager.getInstance().getFactory(MaterialPalette.ACCENTS).getShade(2)
        }

        val activity = activity
        if (activity != null && !activity.isFinishing) {
            val file = event.uri ?: return
            val path = file.path ?: return
            // The request is created once with unset markers that are validated below
            if (SketchRequest.instance == null) {
                val newRequest = SketchRequest()
                newRequest.deviceOrientation = -910
                newRequest.defaultColor = -703010
                newRequest.paletteIndex = -1
                newRequest.colorPickerType = null
                newRequest.title = null
                SketchRequest.instance = newRequest
            }
            val request = SketchRequest.instance!!
            // Throws ClassCastException if the host activity does not implement SketchCallback.
            request.callback = requireActivity() as SketchCallback
            request.title = getString(R.string.cd_annotate)
            request.disabledActions = arrayOf(EditAction.CLEAR_ALL)
            request.deviceOrientation = OrientationUtils.getOrientation(requireActivity())
            request.snapshot = File(path)
            request.directory = event.directory
            request.filename = event.filename
            val exitTitle = getString(R.string.exit_annotations_and_share_title)
            val exitMessage = getString(R.string.exit_annotations_and_share_message)
            request.exitTitle = exitTitle
            request.exitMessage = exitMessage
            val paletteIndex = getSettingsRepository().getSelectedPaletteIndex()
            request.defaultColor = imgColor
            request.paletteIndex = paletteIndex
            request.colorPickerType = ColorPickerType.ALL
            request.shareUsingTitle = getString(R.string.share_dashboard_using)
            val subject = shareInfo.subject
            val details = shareInfo.deepLinkUrl
            // For example, description "Sales" with a link gives "Sales", a blank line, then the
            // link. With a null link the description is used alone.
            val description = if (details == null) shareInfo.description else "${shareInfo.description}\n\n$details"
            request.subject = subject
            request.description = description

            val context = requireActivity()
            val attributes = requireActivity().obtainStyledAttributes(TypedValue().data, intArrayOf(R.attr.colorAccent))
            // getColor returns 0 when colorAccent is not set. The attributes are recycled right
            // after reading.
            val accentColor = attributes.getColor(0, 0)
            attributes.recycle()
            val isTablet = requireActivity().resources.getBoolean(R.bool.is_tablet)
            if (request.deviceOrientation == -910) {
                throw IllegalArgumentException("Current orientation must be set, call setDeviceOrientation() before calling this method")
            }
            if (request.callback == null) {
                throw IllegalArgumentException("Missing callback listener, you must call setCallbackListener() to set it")
            }
            val filename = request.filename
            if (request.snapshot == null || request.directory == null || filename == null || filename == "") {
                throw IllegalArgumentException("Missing bitmap information, you must call setBitmapInformation() to set it")
            }
            val defaultColor = request.defaultColor
            val colorPickerType = request.colorPickerType
            if (defaultColor == -703010 || colorPickerType == null) {
                throw IllegalArgumentException("Missing color picker information, you must call setDefaultColor() to set it")
            }
            val intent = Intent(context, SketchActivity::class.java)
            intent.putExtra("extra_accent_color", accentColor)
            intent.putExtra("extra_is_tablet", isTablet)
            intent.putExtra("extra_default_paint_color", defaultColor)
            intent.putExtra("extra_selected_palette_position", request.paletteIndex)
            intent.putExtra("extra_color_picker_type", colorPickerType)
            intent.putExtra("extra_snapshot", request.snapshot)
            intent.putExtra("extra_filename", filename)
            // The directory string is wrapped in a File for the extra.
            intent.putExtra("extra_directory", java.io.File(request.directory))
            intent.putExtra("extra_share_using_title", request.shareUsingTitle)
            intent.putExtra("extra_current_device_orientation", request.deviceOrientation)
            intent.putExtra("extra_subject_for_sharing", request.subject)
            intent.putExtra("extra_description_for_sharing", request.description)
            intent.putExtra("extra_exit_confirmation_title", request.exitTitle)
            intent.putExtra("extra_exit_confirmation_message", request.exitMessage)
            intent.putExtra("extra_title", request.title)
            intent.putExtra("extra_disabled_actions", request.disabledActions as Serializable)
            // Set before the activity starts, so SketchActivity can reach the callback through
            // this static field.
            SketchActivity.hostActivity = request.callback
            context.startActivity(intent)
        }

        // Cleared on every path that reaches here, including a finishing activity.
        snapshotPending = false
    }

    @Subscribe
    open fun onDashboardMissingError(event: DashboardMissingEvent) {
        showMissingDashboardError(event, R.string.error_loading_dashboard_missing_or_private)
        dashboardViewModel.hideLoading()
    }

    @Subscribe
    fun onDashboardTimeout(timeoutEvent: DashboardTimeoutEvent) {
        // Ignored when the dashboard has already loaded.
        if (!dashboardLoaded) {
            getWebView()?.stopLoading()

            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle(getString(R.string.error_timeout_dialog_title))
                    .setMessage(getString(R.string.error_timeout_dialog_message))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.ok), DialogClickListener(this, 5))

            val alertDialog = builder.create()
            alertDialog.show()
            // AlertDialog.getButton returns null before show(), so the colour is set only after
            // the dialog is displayed.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(resources.getColor(R.color.white, requireActivity().theme))

            dashboardViewModel.hideLoading()
        }
    }

    companion object {
        const val initialFlag = 0

        @JvmStatic
        fun removeCreateNotificationAction(actions: ArrayList<DashletAction>) {
            val size = actions.size
            val index = run {
                var i = 0
                while (i < size) {
                    if (actions[i].itemType === DashletActionType.CREATE_NOTIFICATION) {
                        return@run i
                    }
                    i++
                }
                return@run -1
            }
            if (index >= 0) {
                actions.removeAt(index)
            }
        }

        @JvmStatic
        fun closeTooltipFrame() {
            val tooltipManager = TooltipManager.getInstance()
            if (tooltipManager.isShowing) {
                val tooltipWindow = tooltipManager.currentTooltip as TooltipWindow?
                if (tooltipWindow != null) {
                    tooltipWindow.close()
                    tooltipManager.isShowing = false
                    tooltipManager.currentTooltip = null
                }
            }
        }
    }
}
