/*
 * Hosts one dashboard page in a web-view fragment and keeps the toolbar, the spinner of sibling
 * dashboards and the options menu in step with what the page reports. onCreate loads the current
 * space and its collections and registers bus listeners. setupDashboard then reads the intent
 * extras to pick the selected dashboard, builds its URL and swaps in the fragment. Bus events for
 * loading start, loaded, updated and filter applied move the selection, reset the menu flags
 * through resetDashboardState and save the caches. Menu items open the filter, bookmark, details
 * and notification screens; their results come back through onActivityResult and reach the page as
 * JavaScript calls. The flags filterEnabled, annotateEnabled, bookmarksEnabled and
 * optionsMenuReady are read by onPrepareOptionsMenu, so changes to them take effect only after
 * invalidateOptionsMenu.
 */
package com.garrinix.android.dashboard.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.Spinner
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.garrinix.android.R
import com.garrinix.android.filter.ui.FilterListActivity
import com.garrinix.android.list.EditableListActivity
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity
import com.garrinix.android.security.password.ui.ChangePasswordActivity
import com.garrinix.android.sketch.activity.SketchActivity
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.branerix.android.commonui.pin.model.CUIPINScreenActivityContractOutput
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import unnamed.Analytics as AnalyticsTracker
import unnamed.ApplyFiltersEvent
import unnamed.AuthRepository as Authenticator
import unnamed.GarrinixAuthenticator
import unnamed.GarrinixDashboardRepository
import unnamed.AppContainer as GarrinixAppContainer
import unnamed.ActionModeHandle
import unnamed.ExpandableChild
import unnamed.BookmarkEvent
import unnamed.ActivityObserver
import unnamed.BookmarksViewModel
import unnamed.BookmarkOption
import unnamed.BookmarkResultHandler
import unnamed.ContentType
import unnamed.Dashboard
import unnamed.DashboardActivityHolder
import unnamed.DashboardCacheState
import unnamed.DashboardCollection
import unnamed.DashboardJsBridgeFragment
import unnamed.DashboardFragmentListener
import unnamed.DashboardItemLoadedEvent
import unnamed.DashboardLoadedEvent
import unnamed.DashboardLoadingEvent
import unnamed.DashboardLoadingStartEvent
import unnamed.DashboardPosition
import unnamed.DashboardReAuthLambda
import unnamed.SpinnerDropDownAdapter as DashboardSpinnerAdapter
import unnamed.DashboardUpdatedEvent
import unnamed.DashboardUrlBuilder
import unnamed.DashboardUtils
import unnamed.DashboardViewedEvent
import unnamed.DashboardViewModel
import unnamed.DashboardVisibility
import unnamed.DeepLinkCreatedEvent
import unnamed.TaskRunnable3
import unnamed.DashboardDetailsLauncher as DetailsDialogBuilder
import unnamed.DashboardDiskCache as DiskCacheManager
import unnamed.AppResources
import unnamed.FilterItem as Filter
import unnamed.FilterAppliedEvent
import unnamed.FilterEventSubscriber
import unnamed.FilterGroupData as FilterContainer
import unnamed.RelationalOperator as FilterOperator
import unnamed.FilterMode as FilterType
import unnamed.FilterManager
import unnamed.SettingsBuilder3 as GetPinScreenConfigUseCase
import unnamed.HyperlinkClickedEvent
import unnamed.ViewPadding
import unnamed.ItemSelectedListener
import unnamed.JavascriptResultCallback
import unnamed.SwitchableDelegate
import unnamed.ListScreenLauncher
import unnamed.AppLog
import unnamed.MemoryDashboardCache as MemoryCacheManager
import unnamed.MediaCache
import unnamed.NetworkManager
import unnamed.NetworkStateListener
import unnamed.PaletteType
import unnamed.DispatchTask
import unnamed.SwitchableDelegate as PinScreenDelegate
import unnamed.FilterData as PromptFilter
import unnamed.SessionRepository2 as SessionTracker
import unnamed.SnapshotRequest
import unnamed.SnapshotManager
import unnamed.SketchCallback
import unnamed.SpaceInfo as Space
import unnamed.ThemeManager
import unnamed.UserPrefsRepository as UserPrefsBlocking
import unnamed.ClickDispatcher
import unnamed.SearchTouchListener
import unnamed.WebErrorListener
import unnamed.collectWithLifecycle
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * Activity that shows one dashboard's page, acts as the fragment's listener, receives web and API
 * errors, and stores the sketch's colour choices; many methods are open so subclasses can change
 * content type, refresh and bookmark handling.
 */
@AndroidEntryPoint
open class DashboardHostActivity : Hilt_DashboardHostActivity(), DashboardFragmentListener, WebErrorListener, SketchCallback {

    // --- Components ---
    @Inject
    lateinit var sessionTracker: SessionTracker

    @Inject
    lateinit var diskCacheManager: DiskCacheManager

    /**
     * Found in setupDashboard once the layout is set; until then it is null and the toolbar steps
     * in setupToolbar and onDashboardReady are skipped.
     */
    var toolbar: Toolbar? = null

    // --- Navigation State ---
    var collectionUuid: String? = null
    /**
     * Used in the share text as the "collection / dashboard" line and passed to the notification
     * screen; the notification item overwrites it with the name found in the view model's
     * collections.
     */
    var collectionName: String? = null
    /**
     * Cleared by resetDashboardState; the filter menu item is enabled only while both this and
     * optionsMenuReady are true.
     */
    var filterEnabled: Boolean = false
    /**
     * Turned on by onDashboardReady and off by onDashboardLoadingStarted and resetDashboardState;
     * it drives whether the annotate-and-share item is enabled.
     */
    var annotateEnabled: Boolean = false
    /**
     * Passed to the snapshot request in shareDeepLink and cleared on every dashboard state reset.
     */
    var snapshotName: String? = null

    /**
     * Set once a displayed dashboard's thumbnail was taken for the snapshot cache; later displays
     * take none while it stays true.
     */
    @JvmField var dashboardThumbnailTaken: Boolean = false
    /**
     * When the same dashboard is reset without a change or refresh, this is restored from
     * dashboardStatusMap; otherwise it stays false while bookmarks are reloaded.
     */
    var bookmarksEnabled: Boolean = false

    /**
     * Registered on the bus in onCreate and unregistered in onDestroy, so it lives exactly as long
     * as the activity's created state.
     */
    var networkStateListener: NetworkStateListener? = null

    // --- Dashboard ---
    var allDashboards: ArrayList<Dashboard>? = null
    /**
     * Filled in onCreate from the view model; applyDashboardPosition indexes it with
     * collectionPosition and throws if it is still null.
     */
    var allCollections: ArrayList<DashboardCollection>? = null
    var dashboardsSpinner: Spinner? = null
    /**
     * Starts as an index into allDashboards, but populateDashboardsSpinner rewrites it to the
     * position among the visible dashboards, which is the index the spinner selection uses.
     */
    var selectedDashboardIndex: Int = DEFAULT_POSITION
    /**
     * The dashboard shown now; the require helper throws when it is null, so callers that may run
     * without one check it first.
     */
    var selectedDashboard: Dashboard? = null

    /**
     * Set by replaceDashboardFragment before its transaction commits, which is why callers check
     * isAdded before talking to it.
     */
    var dashboardFragment: DashboardJsBridgeFragment? = null
    /**
     * Index into allCollections; it also picks the collection colour shown in the details screen.
     */
    var collectionPosition: Int = DEFAULT_POSITION
    /**
     * Set in onCreate before setupDashboard reads it; reading it any earlier throws because it is
     * lateinit.
     */
    lateinit var currentSpaceId: String

    // --- Session / Auth ---
    var lastFilterClickTime: Long = 0
    /**
     * Guards against starting a second session refresh while one is running; the launched
     * coroutine clears it in a finally block.
     */
    var handlingAuthError: Boolean = false
    /**
     * Cleared by resetDashboardState whenever the dashboard changed or was refreshed.
     */
    var needsReload: Boolean = false

    // --- Bookmarks ---
    var bookmarkId: String? = null
    /**
     * Master switch for the filter, notification, refresh and bookmarks items; it is false between
     * a load starting and the page reporting ready.
     */
    var optionsMenuReady: Boolean = false
    val bookmarksViewModel: BookmarksViewModel by viewModels()
    /**
     * Replaced on each emission of the view model's bookmarks flow, edited in place by
     * addNewBookmarks and applyRenamedBookmarks, and handed to the list screen as its items.
     */
    var bookmarkItems: ArrayList<ExpandableChild> = ArrayList()

    /** The bookmark editing the host opened (request 2522); its deletions apply only while it lasts. */
    @JvmField
    var actionMode: ActionModeHandle? = null

    /**
     * When false, onPrepareOptionsMenu removes the notification item outright rather than only
     * hiding it.
     */
    var notificationsEnabled = true
    var notificationDashboardName: String? = null
    var notificationDashboardId: String? = null

    /**
     * Consumed by onItemLoaded: the first item-loaded event after it is set re-enables the menu
     * and clears it.
     */
    var pendingMenuRefresh = false

    val dashboardViewModel: DashboardViewModel by viewModels()

    /**
     * Holds the filters last posted by ApplyFiltersEvent until the filter screen returns OK; it is
     * then replaced by an empty list.
     */
    var pendingFilters = ArrayList<PromptFilter>()
    /**
     * Keyed by dashboard id; resetDashboardState reads it to restore bookmarksEnabled when the
     * dashboard did not change.
     */
    val dashboardStatusMap = HashMap<String, Boolean>()

    @Inject
    lateinit var getPinScreenConfigUseCase: GetPinScreenConfigUseCase

    /**
     * Read only for the desktop-layout preference in shouldUseCompactLayout.
     */
    @Inject
    lateinit var appConfig: UserPrefsBlocking

    @Inject
    lateinit var userPrefsBlocking: UserPrefsBlocking

    @Inject
    lateinit var garrinixAppContainer: GarrinixAppContainer

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var authenticator: Authenticator

    @Inject
    lateinit var memoryCacheManager: MemoryCacheManager

    @Inject
    lateinit var mediaCacheManager: MediaCache

    // --- Helpers ---
    val pinScreenHelper = PinScreenDelegate(3, false)
    /**
     * These helper objects are bound to this activity in onCreate; the numbers they are built with
     * select their behaviour and are not read here.
     */
    val eventBusRegistrar = AppResources(12)
    val bookmarkEventHandler = ActivityObserver(3)
    val lifecycleBinder = SwitchableDelegate(2, false)
    val pinScreenLauncher = PinScreenDelegate(4, false)

    /**
     * Empty list handed to bindMdmViewModel together with the PIN screen config use case.
     */
    val ignoredMdmActions = emptyList<Nothing>()

    /**
     * Created while the activity is constructed on the main thread, so its posted tasks run on the
     * main looper; used to delay handling of deleted bookmarks.
     */
    val mainHandler = Handler()

    /**
     * Called by the fragment once the page is usable: it enables the menu and annotate flags, then
     * re-requests the menu so onPrepareOptionsMenu can enable the items. The close icon and its
     * click dispatcher are set again, as setupToolbar does.
     */
    override fun onDashboardReady() {
        optionsMenuReady = true
        annotateEnabled = true
        invalidateOptionsMenu()
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val currentToolbar = toolbar
        if (currentToolbar != null) {
            currentToolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
            currentToolbar.setNavigationOnClickListener(ClickDispatcher(this, 8))
        }
    }

    /**
     * Layout first so the toolbar and spinner can be found, then readExtras so the selected
     * dashboard and list exist before setupToolbar fills the spinner. Without a matching dashboard
     * the activity finishes, though the inset listeners are still attached.
     */
    open fun setupDashboard(intent: Intent?) {
        setContentView(R.layout.activity_dashboard)
        toolbar = findViewById(R.id.dashboard_toolbar)
        dashboardsSpinner = findViewById(R.id.dashboards_spinner)
        readExtras()
        setupToolbar(true)
        // Static flag on the sketch screen, cleared each time a dashboard is opened here.
        SketchActivity.shareDisabled = false
        if (selectedDashboard != null) {
            val dashboard = requireSelectedDashboard()
            val container = garrinixAppContainer
            val dashboardId = dashboard.id
            val dashUrl = DashboardUrlBuilder.buildUrl(
                container,
                collectionUuid,
                dashboardId,
                bookmarkId,
                shouldUseCompactLayout()
            )
            // The page's responses are gathered for this dashboard, as for one picked later
            // (DashboardRefreshListener), until its requests name one (the proxy's postData).
            diskCacheManager.dashboardKey = dashboardId
            mediaCacheManager.cacheKey = dashboardId
            // The URL is asserted non-null, so a null from the builder throws here. commit
            // schedules the transaction, so the fragment is not added until later.
            replaceDashboardFragment(currentSpaceId, R.id.dashboard_container, dashboardId, dashUrl!!).commit()
        } else {
            finish()
        }
        // The two containers get separate inset handlers so edge-to-edge drawing still leaves room
        // for the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.dashboard_host_main_container),
            ViewPadding(28, 135, false)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.dashboard_container),
            ViewPadding(32, 135, false)
        )
    }

    /**
     * A missing extras bundle becomes an empty one: the string extras come back null and
     * collection_position becomes 0. Example: dashboards [A, B, C] with dashboard_uuid B gives
     * selectedDashboard B and index 1. With no match the selection is left as it was, which for a
     * new activity means null, and setupDashboard finishes.
     */
    fun readExtras() {
        val extras = intent.extras ?: Bundle()
        collectionUuid = extras.getString("collection_uuid")
        collectionName = extras.getString("collection_name")
        val dashboardUuid = extras.getString("dashboard_uuid")
        bookmarkId = extras.getString("extra_bookmark_id")
        collectionPosition = extras.getInt("collection_position")
        // Copies the dashboards of the view model's current collection, so later pruning in
        // populateDashboardsSpinner does not touch the view model's list.
        val dashboards = ArrayList(dashboardViewModel.collectionState.current.dashboards)
        allDashboards = dashboards
        val size = dashboards.size
        for (index in 0 until size) {
            val dashboard = dashboards[index]
            if (dashboard.id == dashboardUuid) {
                selectedDashboard = dashboard
                selectedDashboardIndex = index
                break
            }
        }
        // The view model gets the chosen dashboard, or null when no id matched.
        dashboardViewModel.setDashboard(selectedDashboard)
    }

    // Hook for subclasses; the dashboard host itself does nothing with loaded bookmarks.
    open fun onBookmarksLoaded(
        bookmarkList: List<ExpandableChild>,
        collectionId: String,
        dashboardId: String,
        isEditable: Boolean
    ) {
    }

    /**
     * Called from onCreate with onPinScreenResult; subclasses may override it to bind the PIN
     * result differently.
     */
    open fun registerPinScreenResult(
        activity: ComponentActivity,
        callback: (CUIPINScreenActivityContractOutput) -> Unit
    ) {
        pinScreenLauncher.bindPinLauncher(activity, callback)
    }

    /**
     * Returns the live list itself, so the clear and addAll in populateDashboardsSpinner change
     * allDashboards directly.
     */
    fun requireAllDashboards(): MutableList<Dashboard> {
        return allDashboards ?: throw IllegalStateException("All dashboards list not available!")
    }

    fun requireCurrentSpace(): Space {
        return userPrefsBlocking.getCurrentSpace()
            ?: throw IllegalStateException("Current space not available!")
    }

    fun requireSelectedDashboard(): Dashboard {
        return selectedDashboard ?: throw IllegalStateException("Selected dashboard not available!")
    }

    /**
     * Clears the per-dashboard menu flags and then decides bookmark state. Filter applied (false,
     * false): bookmarksEnabled comes back from dashboardStatusMap. Loading start of another
     * dashboard (true, false) or a refresh (false, true): bookmarks are reloaded and stay disabled
     * for now. The menu is invalidated only when asked, since replaceDashboardFragment resets
     * before any menu exists.
     */
    fun resetDashboardState(invalidateMenu: Boolean, dashboardChanged: Boolean, refreshed: Boolean) {
        annotateEnabled = false
        snapshotName = null
        filterEnabled = false
        bookmarksEnabled = false
        optionsMenuReady = false
        if (dashboardFragment?.isAdded == true) {
            // With no selected dashboard the id is empty and the bookmark steps are skipped.
            val dashboardId = getSelectedDashboardId() ?: ""
            if (!DashboardUtils.isEmpty(dashboardId)) {
                if (!dashboardChanged && !refreshed) {
                    bookmarksEnabled = dashboardStatusMap[dashboardId] == true
                } else {
                    val collectionId = getCollectionId()
                    if (collectionId != null) {
                        bookmarksViewModel.loadBookmarks(collectionId, dashboardId)
                    }
                    bookmarksEnabled = false
                }
            }
        }
        if (dashboardChanged || refreshed) {
            needsReload = false
        }
        if (invalidateMenu) {
            invalidateOptionsMenu()
        }
    }

    /**
     * Example: offline with four dashboards, two of them in the disk cache, allDashboards itself
     * shrinks to those two; hidden ones are then dropped for display only. The selected index
     * becomes its position among the visible names. Names are collected only while a dashboard is
     * selected, so with none the adapter gets an empty array.
     */
    fun populateDashboardsSpinner() {
        if (dashboardsSpinner != null && allDashboards != null) {
            // True only when the network is connected and offline mode is off; otherwise the
            // uncached dashboards are pruned.
            val canEdit = networkManager.isConnected() && !userPrefsBlocking.isOfflineModeEnabled()
            val names = ArrayList<String>()
            val visibleDashboards = ArrayList<Dashboard>()
            if (!canEdit) {
                // Offline: only dashboards available in the disk cache can be shown
                val cachedDashboards = ArrayList<Dashboard>()
                val size = requireAllDashboards().size
                for (index in 0 until size) {
                    if (diskCacheManager.hasDashboard(requireAllDashboards()[index].id)) {
                        cachedDashboards.add(requireAllDashboards()[index])
                    }
                }
                requireAllDashboards().clear()
                requireAllDashboards().addAll(cachedDashboards)
            }
            for (dashboard in requireAllDashboards()) {
                if (!DashboardVisibility.isHidden(dashboard.id)) {
                    visibleDashboards.add(dashboard)
                }
            }
            val size = visibleDashboards.size
            for (index in 0 until size) {
                val dashboard = visibleDashboards[index]
                if (selectedDashboard != null) {
                    if (requireSelectedDashboard().id == dashboard.id) {
                        selectedDashboardIndex = index
                    }
                    names.add(index, dashboard.name)
                }
            }
            val adapter = DashboardSpinnerAdapter(this, this, names.toTypedArray())
            adapter.setDropDownViewResource(R.layout.dashboards_spinner_item)
            dashboardsSpinner?.adapter = adapter
        }
    }

    /**
     * Schedules TaskRunnable3 for this dashboard on the main looper 200 ms later; called from both
     * the loaded and the updated events.
     */
    fun onDashboardDisplayed(dashboardId: String) {
        Handler(mainLooper).postDelayed(TaskRunnable3(this, dashboardId, this, 5), 200L)
    }

    /**
     * Runs only while the fragment is attached and throws if no collection id is set; the results
     * arrive through the bookmarks view model's flows collected in onCreate.
     */
    fun reloadBookmarks() {
        if (dashboardFragment?.isAdded == true) {
            val viewModel = bookmarksViewModel
            val collectionId = collectionUuid
                ?: throw IllegalStateException("Collection id is not available!")
            viewModel.loadBookmarks(collectionId, requireSelectedDashboard().id)
        }
    }

    /**
     * Order matters: the new collection's dashboards and index are stored first, then the id and
     * name are read from allCollections at that index, then the dashboard is taken from the new
     * list. Example: collectionIndex 2, dashboardIndex 0 gives the third collection's id and name
     * and its first dashboard. Indices outside the lists throw.
     */
    fun applyDashboardPosition(position: DashboardPosition?) {
        if (position != null) {
            allDashboards = ArrayList(position.collection.dashboards)
            collectionPosition = position.collectionIndex
            val collections = allCollections
                ?: throw IllegalStateException("All collection list not available!")
            collectionUuid = collections[collectionPosition].id
            val sameCollections = allCollections
                ?: throw IllegalStateException("All collection list not available!")
            collectionName = sameCollections[collectionPosition].name
            selectedDashboardIndex = position.dashboardIndex
            selectedDashboard = allDashboards?.get(selectedDashboardIndex)
        }
    }

    /**
     * setupDashboard passes true to make the toolbar the action bar; the later calls from
     * onDashboardLoadingStart pass false because it is already attached. The spinner is refilled,
     * then the selection is set without animation only when the index is below the adapter count,
     * and only after that are the listeners attached.
     */
    fun setupToolbar(attachToolbar: Boolean) {
        val currentToolbar = toolbar
        if (currentToolbar != null) {
            if (attachToolbar) {
                setSupportActionBar(currentToolbar)
            }
            supportActionBar?.show()
            val navigationToolbar = toolbar
            if (navigationToolbar != null) {
                navigationToolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
                navigationToolbar.setNavigationOnClickListener(ClickDispatcher(this, 8))
            }
            populateDashboardsSpinner()
            val count = dashboardsSpinner?.adapter?.count ?: 0
            if (dashboardsSpinner?.adapter != null) {
                val index = selectedDashboardIndex
                if (index < count) {
                    dashboardsSpinner?.setSelection(index, false)
                }
            }
            dashboardsSpinner?.onItemSelectedListener = ItemSelectedListener(this, 2)
            dashboardsSpinner?.setOnTouchListener(SearchTouchListener(this, 2))
        }
    }

    /**
     * Tablets give false. On a phone the second operand reduces to the desktop-layout preference
     * negated, so a phone with that preference off gives true and one with it on gives false; the
     * result picks the URL layout in setupDashboard.
     */
    fun shouldUseCompactLayout(): Boolean {
        val isTabletResId = R.bool.is_tablet
        return !resources.getBoolean(isTabletResId) &&
            (resources.getBoolean(isTabletResId) || !appConfig.isDesktopLayoutEnabled())
    }

    /**
     * Builds the share description in this order: greeting, blank line, a metadata line with the
     * dashboard name and date, blank line, a "collection / dashboard" line, then the active
     * filters. Example: collection Sales and dashboard Revenue give the line "Sales / Revenue".
     * With no filters result, the filter section is left out.
     */
    fun updateShareInfo(filtersResult: FilterManager?) {
        if (dashboardFragment?.isAdded == true) {
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            // Day of month, the locale's full month name and the year, separated by spaces and
            // taken in the default time zone.
            val date = calendar.get(Calendar.DAY_OF_MONTH).toString() + " " +
                calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " +
                calendar.get(Calendar.YEAR)
            val builder = StringBuilder()
            builder.append(getString(R.string.hello))
            builder.append("\n\n")
            var dashboardName: String? = if (selectedDashboard != null) requireSelectedDashboard().name else null
            if (dashboardName == null) {
                val actionBar = supportActionBar
                dashboardName = if (actionBar != null && actionBar.title != null) {
                    actionBar.title.toString()
                } else {
                    null
                }
            }
            // An action bar title equal to the app name is treated as no dashboard name, so the
            // metadata falls back to the text without a name and the subject is left unchanged.
            val displayName = if (getString(R.string.app_name) != dashboardName) dashboardName else null
            val metadata = if (displayName == null) {
                getString(R.string.snapshot_metadata_text_without_db_name, date)
            } else {
                String.format(getString(R.string.snapshot_metadata_text), displayName, date)
            }
            builder.append(metadata)
            builder.append("\n\n")
            if (displayName != null) {
                val fragment = dashboardFragment
                if (fragment != null) {
                    fragment.shareInfo.subject = displayName
                }
                val name = collectionName
                if (name != null) {
                    builder.append(name)
                    builder.append(" / ")
                    builder.append(displayName)
                    builder.append("\n\n")
                }
            }
            if (filtersResult != null) {
                appendActiveFilters(builder, filtersResult.collection.filters, true)
            }
            val fragment = dashboardFragment
            if (fragment != null) {
                fragment.shareInfo.description = builder.toString()
            }
        }
    }

    /**
     * The fragment sees every error first. Code 3013 opens the password screen with the expired
     * flag and closes this one. Codes 3008, 401 and 3012 stop the page and start one session
     * refresh; a second such error while handlingAuthError is true is ignored.
     */
    override fun onWebError(message: String?, errorCode: Int, isFatal: Boolean) {
        if (dashboardFragment?.isAdded == true) {
            dashboardFragment?.onWebError(message, errorCode, isFatal)
        }
        if (errorCode == 3013) {
            val intent = Intent(this, ChangePasswordActivity::class.java)
            intent.putExtra("extra_did_password_expire", true)
            startActivity(intent)
            finish()
        } else if (!handlingAuthError && (errorCode == 3008 || errorCode == 401 || errorCode == 3012)) {
            if (dashboardFragment?.isAdded == true) {
                dashboardFragment?.getWebView()?.stopLoading()
            }
            handlingAuthError = true
            val viewModel = dashboardViewModel
            // Launched in the view model's session scope, so the refresh outlives a recreated
            // activity; the finally block clears the guard on success, failure or cancellation.
            viewModel.sessionScope.launch {
                try {
                    viewModel.refreshSession()
                } finally {
                    handlingAuthError = false
                }
            }
        }
    }

    /**
     * An API error posted on the bus (the proxy's, for instance) is handled as a web error, on the
     * main thread: the bus hands it over on the posting thread (the proxy's own), and the web view
     * refuses calls from any other thread.
     */
    override fun handleApiError(message: String?, code: Int, fatal: Boolean) {
        runOnUiThread { onWebError(message, code, fatal) }
    }

    /**
     * Empty hook that receives the PIN screen result registered in onCreate; subclasses override
     * it.
     */
    open fun onPinScreenResult(output: CUIPINScreenActivityContractOutput) {
    }

    /** The sketch's colour and palette are kept for the next sketch. */
    override fun onPaintColorPicked(color: Int, paletteIndex: Int) {
        userPrefsBlocking.setDefaultPaintColor(color)
        userPrefsBlocking.setSelectedPaletteIndex(paletteIndex)
    }

    /** While a dashlet is selected on the page, the dashboard cannot be switched. */
    open fun onSelectionShown() {
        dashboardsSpinner?.isEnabled = false
    }

    /**
     * Counterpart of onSelectionShown: switching dashboards is allowed again once the page hides
     * its selection.
     */
    open fun onSelectionHidden() {
        dashboardsSpinner?.isEnabled = true
    }

    /**
     * Same online test as populateDashboardsSpinner: editing needs a connection and offline mode
     * turned off.
     */
    open fun canEditBookmarks(): Boolean {
        return networkManager.isConnected() && !userPrefsBlocking.isOfflineModeEnabled()
    }

    /**
     * Called from onDestroy so the view model no longer holds this host's dashboard.
     */
    open fun clearCurrentDashboard() {
        dashboardViewModel.setDashboard(null)
    }

    open fun getCollectionId(): String? {
        return collectionUuid
    }

    open fun getSelectedDashboardId(): String? {
        return if (selectedDashboard != null) requireSelectedDashboard().id else null
    }

    /**
     * When true, the refresh item only resets state and does not reload the page or clear the
     * cache flags.
     */
    open fun handlesRefreshLocally(): Boolean {
        return false
    }

    /**
     * DASHBOARD makes the filter, notification, annotate, refresh and bookmark items visible and
     * hides search; other content types flip this.
     */
    open fun getContentType(): ContentType {
        return ContentType.DASHBOARD
    }

    /**
     * Falls back to a generic label when no dashboard is selected.
     */
    open fun getDetailsTitle(): String? {
        val dashboard = selectedDashboard
        return if (dashboard != null) dashboard.name else getString(R.string.cd_dashboard)
    }

    /**
     * Request 2351 is the filter screen, 2522 the bookmark list; 2353 is handled but not started
     * here. Every branch except the early finish for 2353 ends in the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var newItemsCount = 0
        if (requestCode == 2351 && resultCode == -1) {
            AppLog.debug("DashboardActivity", "Filters have changed")
            if (dashboardFragment?.isAdded == true) {
                val fragment = dashboardFragment
                if (fragment != null) {
                    // Filters posted earlier by ApplyFiltersEvent; the controller gets them first,
                    // then the page.
                    val listOfAllFilters = pendingFilters
                    fragment.getDashboardController().applyFilters(listOfAllFilters)
                    val webView = fragment.getWebView()
                    if (webView != null) {
                        val prompts = ArrayList<HashMap<String, Any?>>()
                        for (filter in listOfAllFilters) {
                            // Example prompt for a checked Region filter whose operator is not a
                            // missing one: enabled "true", parameterName Region, its operatorName,
                            // selectedValues as a real array, missingModeActivated "false". The
                            // flags are sent as strings.
                            val prompt = HashMap<String, Any?>()
                            prompt["enabled"] = filter.isChecked.toString()
                            prompt["parameterName"] = filter.name
                            val type = filter.mode
                            // Custom-set and global filters send only the enabled flag, the name
                            // and the missing flag, without an operator or values.
                            if (type != FilterType.CUSTOM_SET && type != FilterType.GLOBAL_FILTER) {
                                prompt["operatorName"] = filter.operatorName()
                                prompt["selectedValues"] = selectedValuesJson(filter.selectedValuesJson)
                            }
                            val operator = filter.operator
                            // Only the two missing operators carry the filter's own isMissing;
                            // every other operator sends "false".
                            if (operator != FilterOperator.IS_MISSING && operator != FilterOperator.IS_NOT_MISSING) {
                                prompt["missingModeActivated"] = "false"
                            } else {
                                prompt["missingModeActivated"] = filter.isMissing.toString()
                            }
                            prompts.add(prompt)
                        }
                        // Selected values are JSON arrays serialized as strings; they are passed to the page as arrays
                        val script = String.format(
                            "window.birstmobile.applyPrompts(%s)",
                            GsonBuilder().create().toJson(prompts)
                        )
                        AppLog.logger.log("FILTER_DEBUG", "apply filter $script")
                        webView.evaluateJavascript(script, JavascriptResultCallback(webView))
                    }
                }
                // The pending list is cleared only when the fragment was attached; otherwise it is
                // kept for a later OK result.
                pendingFilters = ArrayList()
            }
        } else if (requestCode == 2351) {
            AppLog.debug("DashboardActivity", "Filters did not change")
        } else {
            if (requestCode == 2353) {
                // When the authenticator reports the feature disabled, the activity finishes and
                // returns right after the superclass call.
                if (!(authenticator as GarrinixAuthenticator).isFeatureEnabled()) {
                    finish()
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
            }
            // Result 2523 applies renames and new bookmarks. Result 2524 does the same, each only
            // if its extra is present, and then applies the selected bookmark. Other result codes
            // only log and handle deletions.
            if (requestCode == 2522 && data != null) {
                if (resultCode != 2523) {
                    if (resultCode == 2524) {
                        if (data.hasExtra("result_all_items")) {
                            applyRenamedBookmarks(data)
                        }
                        newItemsCount = if (data.hasExtra("result_new_items")) addNewBookmarks(data) else 0
                        val extras = data.extras
                        if (extras != null && data.hasExtra("result_selected_item")) {
                            val selectedItem = extras.get("result_selected_item") as ExpandableChild?
                            if (dashboardFragment?.isAdded == true && selectedItem != null) {
                                val selectedBookmarkId = selectedItem.id!!
                                // Ids with this prefix are not sent to the controller or the page.
                                if (!selectedBookmarkId.startsWith("drxit-item-", false)) {
                                    val fragment = dashboardFragment
                                    if (fragment != null) {
                                        val bookmarkScript =
                                            "window.birstmobile.applyBookmark(" + JSONObject.quote(selectedBookmarkId) + ")"
                                        AppLog.logger.log(
                                            "FILTER_DEBUG",
                                            "apply bookmark %s",
                                            bookmarkScript
                                        )
                                        fragment.getDashboardController().applyBookmark(selectedBookmarkId)
                                        fragment.runJavascript(bookmarkScript)
                                    }
                                }
                            }
                        }
                    }
                } else {
                    applyRenamedBookmarks(data)
                    newItemsCount = addNewBookmarks(data)
                }
                AppLog.debug("DashboardActivity", "Got ${bookmarkItems.size} items, $newItemsCount new items")
                if (data.hasExtra("result_deleted_items")) {
                    // Deleted items are handled 600 ms later by DispatchTask on the main handler,
                    // with the result intent passed along.
                    mainHandler.postDelayed(DispatchTask(19, this, data), 600L)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Example: the string of a two-element JSON array becomes a JsonElement, so Gson writes a real
     * array into the prompt. "East" is not JSON and is returned unchanged. "[East" fails to parse
     * and is also returned unchanged.
     */
    private fun selectedValuesJson(values: String?): Any? {
        if (values == null || !values.startsWith("[")) {
            return values
        }
        return try {
            GsonBuilder().create().fromJson(values, JsonElement::class.java)
        } catch (e: JsonParseException) {
            values
        }
    }

    @Subscribe
    open fun onApplyFilterRequest(event: ApplyFiltersEvent) {
        // Kept until the filter screen returns; onActivityResult reads it then.
        pendingFilters = event.filters
    }

    override fun onBackPressed() {
        // Back first closes an open drawer in the fragment; only with the drawer closed, or no
        // fragment attached, does the activity handle back.
        if (dashboardFragment?.isAdded == true) {
            val fragment = dashboardFragment
            if (fragment != null && fragment.getDrawerState().isOpen) {
                dashboardFragment?.closeDrawer()
                return
            }
        }
        super.onBackPressed()
    }

    @Subscribe
    open fun onBookmarkCreated(event: BookmarkEvent) {
        // A new bookmark reloads the list so the menu and the list screen see it.
        reloadBookmarks()
    }

    /** The page's filter events for this host; registered on the bus while the host lives. */
    val filterEventSubscriber = FilterEventSubscriber(this)

    /** The shown dashboard's bookmarks as last loaded (BookmarkResultHandler). */
    var bookmarkOptions = ArrayList<BookmarkOption>()

    /** Keeps the shown dashboard in the dashboard view model again (see clearCurrentDashboard). */
    open fun saveCurrentDashboard() {
        dashboardViewModel.setDashboard(selectedDashboard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate; the status bar gets dark-style icons and
        // the navigation bar light-style, both transparent.
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        // A current space is required; without one the activity cannot build its dashboard and
        // throws.
        val spaceId = userPrefsBlocking.getCurrentSpace()?.spaceId
            ?: throw IllegalStateException("Current space on DashboardHostActivity is null")
        currentSpaceId = spaceId
        val collectionsViewModel = dashboardViewModel
        // runBlocking holds the main thread until the collections are returned, so allCollections
        // is ready before setupDashboard and the loading-start handler need it.
        allCollections = ArrayList(runBlocking { collectionsViewModel.getCollections() })
        networkStateListener = NetworkStateListener(this)
        garrinixBus.register(networkStateListener)
        garrinixBus.register(filterEventSubscriber)
        // Runs after the bus registrations and before the helpers are bound.
        setupDashboard(intent)
        val useCase = getPinScreenConfigUseCase
        pinScreenHelper.bindMdmViewModel(this, useCase, ignoredMdmActions)
        eventBusRegistrar.applyTo(this)
        bookmarkEventHandler.observe(this)
        lifecycleBinder.attach(this)
        registerPinScreenResult(this, ::onPinScreenResult)
        // Each emission replaces the local bookmark list with a fresh copy.
        collectWithLifecycle(dashboardViewModel.bookmarks) { bookmarks ->
            bookmarkItems = ArrayList(bookmarks)
        }
        @Suppress("UNCHECKED_CAST")
        val bookmarkStates = BookmarkResultHandler(this, null) as suspend (Any?) -> Any?
        collectWithLifecycle(bookmarksViewModel.bookmarksSharedActionFlow) { bookmarkStates(it) }
        // An expired session closes this screen.
        collectWithLifecycle(dashboardViewModel.sessionExpired) {
            finish()
        }
        observeReAuthResults()
        val actionsViewModel = dashboardViewModel
        val bookmarksSharedActionFlow = bookmarksViewModel.bookmarksSharedActionFlow
        // Start observing shared bookmark actions only once per view model
        if (!actionsViewModel.bookmarkActionsObserved.getAndSet(true)) {
            actionsViewModel.viewModelScope.launch {
                actionsViewModel.observeBookmarkActions(bookmarksSharedActionFlow)
            }
        }
        // Any bookmark update re-prepares the menu, which re-reads whether bookmarks are enabled.
        lifecycleScope.launch {
            bookmarksViewModel.bookmarkUpdates.collect {
                invalidateOptionsMenu()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_activity_actions, menu)
        val prefs = userPrefsBlocking
        // The annotate item is kept only when annotate-and-share is enabled and sharing is not
        // restricted; each check blocks the main thread briefly.
        if (runBlocking { prefs.isAnnotateAndShareEnabled() }) {
            val sharePrefs = userPrefsBlocking
            if (runBlocking { sharePrefs.isShareRestricted() }) {
                menu.removeItem(R.id.action_annotate_and_share)
            }
        } else {
            menu.removeItem(R.id.action_annotate_and_share)
        }
        return super.onCreateOptionsMenu(menu)
    }

    @Subscribe
    open fun onDashboardLoaded(event: DashboardLoadedEvent) {
        // The spinner is enabled again because a selection may have disabled it, and the delayed
        // display task is scheduled.
        val dashboardId = event.mDashboardId
        dashboardsSpinner?.isEnabled = true
        onDashboardDisplayed(dashboardId)
        // What the proxy gathered for the page (the pending lists) is saved in the disk and media caches.
        diskCacheManager.saveDashboard()
        mediaCacheManager.persist()
        // The view goes into the dashboard's view statistics (home's recently and most viewed tabs).
        val repository = garrinixAppContainer.dashboardRepositoryProvider.get() as GarrinixDashboardRepository
        lifecycleScope.launch {
            repository.purgeOldEntries(currentSpaceId, dashboardId)
            garrinixBus.post(DashboardViewedEvent())
        }
    }

    @Subscribe
    open fun onDashboardLoadingStart(event: DashboardLoadingStartEvent) {
        // First the dashboards of the shown collection are searched; a match updates the
        // selection, refills the spinner, rebuilds the share text and refreshes the toolbar.
        // Without one, all collections are searched. Example: the page opens a dashboard of
        // another collection, findDashboardPosition returns its position, and
        // applyDashboardPosition switches collection name, id and list.
        val dashboardId = event.mDashboardId
        val collectionId = event.mCollectionId
        var foundInCollection = false
        if (collectionId != null && collectionId == collectionUuid && allDashboards != null) {
            val size = requireAllDashboards().size
            for (index in 0 until size) {
                if (requireAllDashboards()[index].id == dashboardId) {
                    selectedDashboardIndex = index
                    selectedDashboard = requireAllDashboards()[selectedDashboardIndex]
                    populateDashboardsSpinner()
                    updateShareInfo(null)
                    setupToolbar(false)
                    foundInCollection = true
                }
            }
        }
        var foundInOtherCollection = false
        if (!foundInCollection) {
            val collections = allCollections
            if (collections != null && collections.size > 0) {
                val position = DashboardUtils.findDashboardPosition(collectionId, dashboardId, allCollections)
                if (position != null) {
                    applyDashboardPosition(position)
                    populateDashboardsSpinner()
                    updateShareInfo(null)
                    setupToolbar(false)
                    foundInOtherCollection = true
                }
            }
        }
        // The controller is told only when the dashboard was found in some collection; unknown ids
        // still reset the state.
        if (dashboardFragment?.isAdded == true) {
            val fragment = dashboardFragment
            if (fragment != null) {
                val changed = foundInCollection || foundInOtherCollection
                if (changed) {
                    fragment.getDashboardController().onDashboardChanged(collectionId, dashboardId)
                }
            }
        }
        // Passes whether the dashboard changed, so a found dashboard reloads its bookmarks.
        resetDashboardState(true, foundInCollection || foundInOtherCollection, false)
    }

    @Subscribe
    open fun onDashboardUpdated(event: DashboardUpdatedEvent) {
        // Like a load, but the caches and view statistics are left untouched.
        val dashboardId = event.mDashboardId
        dashboardsSpinner?.isEnabled = true
        onDashboardDisplayed(dashboardId)
    }

    @Subscribe
    open fun onDeepLinkCreated(event: DeepLinkCreatedEvent) {
        shareDeepLink(event)
    }

    /**
     * Final so subclasses cannot skip the cleanup: the bookmark edit ends, the holder drops this
     * instance, the bus listeners go, and the static cache state is reset so the next host starts
     * without a forced reload.
     */
    final override fun onDestroy() {
        super.onDestroy()
        actionMode?.finish()
        DashboardActivityHolder.HOLDER.instance = null
        garrinixBus.unregister(networkStateListener)
        garrinixBus.unregister(filterEventSubscriber)
        DashboardCacheState.lastLoadedId = null
        DashboardCacheState.forceReload = false
        memoryCacheManager.disabled = false
        clearCurrentDashboard()
    }

    @Subscribe
    open fun onFilterApplied(event: FilterAppliedEvent) {
        // Keeps the dashboard and restores bookmark state from dashboardStatusMap.
        resetDashboardState(true, false, false)
    }

    @Subscribe
    fun onHyperLinkClicked(event: HyperlinkClickedEvent) {
        // The link opens in any app that handles ACTION_VIEW; with no handler, the error is logged
        // and the screen stays.
        val intent = Intent("android.intent.action.VIEW", event.uri)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.error("DashboardActivity", "No activity found to handle the intent $intent")
        }
    }

    @Subscribe
    fun onItemLoaded(event: DashboardItemLoadedEvent) {
        // Used once: the flag is cleared, the menu is marked ready and re-prepared.
        if (pendingMenuRefresh) {
            pendingMenuRefresh = false
            invalidateOptionsMenu()
            optionsMenuReady = true
            invalidateOptionsMenu()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any selection first closes the drawer and page popups, then the item is handled.
        var handled = true
        if (dashboardFragment?.isAdded == true) {
            val fragment = dashboardFragment
            if (fragment != null) {
                fragment.closeDrawer()
                DashboardJsBridgeFragment.dismissPopups()
            }
        }
        var foundCollectionName: String? = null
        when (item.itemId) {
            // Asks the page for a deep link; the page answers with DeepLinkCreatedEvent, which
            // shareDeepLink turns into a snapshot.
            R.id.action_annotate_and_share -> {
                if (dashboardFragment?.isAdded == true) {
                    AnalyticsTracker.logEvent("annotate")
                    dashboardFragment?.runJavascript("window.birstmobile.createDeepLink()")
                }
            }
            R.id.action_bookmarks -> {
                if (dashboardFragment?.isAdded == true) {
                    val fragment = dashboardFragment
                    if (fragment != null) {
                        val items = bookmarkItems
                        val canEdit = canEditBookmarks()
                        // The list launcher singleton is created on first use.
                        if (ListScreenLauncher.instance == null) {
                            ListScreenLauncher.instance = ListScreenLauncher(15)
                        }
                        val title = fragment.getString(R.string.cd_bookmarks)
                        val noItemsMessage = fragment.getString(R.string.no_bookmarks)
                        val dialogTitle = fragment.getString(R.string.create_bookmark_title)
                        val dialogMessage = fragment.getString(R.string.create_bookmark_message)
                        val createLabel = fragment.getString(R.string.create)
                        val cancelLabel = fragment.getString(R.string.cancel_all_caps)
                        // Dialog texts for adding a bookmark are passed as one array: title,
                        // message, create label, cancel label.
                        if (items == null) {
                            throw IllegalStateException("List of items cannot be null")
                        }
                        if (title == null) {
                            throw IllegalStateException("Title cannot be null")
                        }
                        val dialogDetails = arrayOf(dialogTitle, dialogMessage, createLabel, cancelLabel)
                        val intent = Intent(this, EditableListActivity::class.java)
                        intent.putParcelableArrayListExtra("extra_list_items", items)
                        intent.putExtra("extra_allow_duplicate_names", false)
                        intent.putExtra("extra_list_item_icon_res_id", R.drawable.ic_bookmark_list_item_selectable)
                        intent.putExtra("extra_list_title", title)
                        intent.putExtra("extra_enable_reorder", false)
                        intent.putExtra("extra_no_items_error_message", noItemsMessage)
                        intent.putExtra("extra_add_item_dialog_details", dialogDetails)
                        intent.putExtra("extra_can_edit_list", canEdit)
                        // The handle is created before the list opens; onDestroy finishes it if it
                        // is still set.
                        actionMode = ActionModeHandle()
                        startActivityForResult(intent, 2522)
                    }
                }
            }
            R.id.action_details -> {
                val extras = buildDetailsExtras()
                val builder = DetailsDialogBuilder()
                builder.title = getDetailsTitle()
                builder.imageResId = R.drawable.info_thumb
                // The image background uses the palette colour at the collection's position, so
                // each collection keeps its colour.
                builder.imageBgColorResId = ThemeManager.getInstance()
                    .getPalette(PaletteType.DEFAULT)
                    .getCollectionColor(collectionPosition)
                builder.toolbarColor = DashboardDetailsDialogActivity.DIALOG_BACKGROUND_COLOR
                // On phones the details open collapsed; on tablets expanded.
                builder.collapsed = !resources.getBoolean(R.bool.is_tablet)
                builder.launch(this, extras, 2352)
            }
            R.id.action_filter -> {
                // Ignore repeated taps within about a second
                if (System.currentTimeMillis() - lastFilterClickTime > 1001L) {
                    AnalyticsTracker.logEvent("applied_filter")
                    lastFilterClickTime = System.currentTimeMillis()
                    // Tablets show the filter list as a drawer with a slide-in animation.
                    val showAsDrawer = resources.getBoolean(R.bool.is_tablet)
                    val intent = Intent(this, FilterListActivity::class.java)
                    intent.putExtra("show_as_drawer", showAsDrawer)
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    startActivityForResult(intent, 2351)
                    if (showAsDrawer) {
                        overridePendingTransition(0, R.anim.slide_in_right)
                    }
                }
            }
            R.id.action_notification -> {
                // The id and name are copied only when a dashboard is selected; otherwise the
                // previous values are sent.
                val dashboard = selectedDashboard
                if (dashboard != null) {
                    notificationDashboardId = dashboard.id
                    notificationDashboardName = dashboard.name
                }
                val collectionsViewModel = dashboardViewModel
                // Blocks the main thread while the collections are fetched; if none matches,
                // collectionName becomes null.
                for (collection in runBlocking { collectionsViewModel.getCollections() }) {
                    if (collection.id == collectionUuid) {
                        foundCollectionName = collection.name
                        break
                    }
                }
                collectionName = foundCollectionName
                val intent = Intent(this, DashboardNotificationActivity::class.java)
                intent.putExtra("KEY_DASHBOARD_NAME", notificationDashboardName)
                intent.putExtra("KEY_DASHBOARD_ID", notificationDashboardId)
                intent.putExtra("KEY_COLLECTION_ID", collectionUuid)
                intent.putExtra("KEY_COLLECTION_NAME", collectionName)
                startActivity(intent)
            }
            R.id.action_refresh -> {
                AnalyticsTracker.logEvent("refresh")
                // Subclasses that refresh locally only reset. The page path clears the static
                // last-loaded id and forces a reload before asking the page to reload itself.
                if (handlesRefreshLocally()) {
                    resetDashboardState(true, false, true)
                } else if (dashboardFragment?.isAdded == true) {
                    DashboardCacheState.lastLoadedId = null
                    DashboardCacheState.forceReload = true
                    val fragment = dashboardFragment
                    if (fragment != null) {
                        AppLog.logger.log("FILTER_DEBUG", "reload dashboard %s", "window.birstmobile.reloadPage();")
                        fragment.runJavascript("window.birstmobile.reloadPage();")
                    }
                    resetDashboardState(true, false, true)
                }
            }
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val prefs = userPrefsBlocking
        // Read once per prepare; it decides notification visibility below.
        val notificationsAllowed = runBlocking { prefs.isNotificationsEnabled() }
        // findItem results for filter and notification are used without null checks, so the menu
        // resource must contain them.
        val filterItem = menu.findItem(R.id.action_filter)
        filterItem.isEnabled = filterEnabled && optionsMenuReady
        val annotateItem = menu.findItem(R.id.action_annotate_and_share)
        if (annotateItem != null) {
            annotateItem.isEnabled = annotateEnabled
        }
        val notificationItem = menu.findItem(R.id.action_notification)
        notificationItem.isEnabled = optionsMenuReady
        val refreshItem = menu.findItem(R.id.action_refresh)
        val bookmarksItem = menu.findItem(R.id.action_bookmarks)
        val detailsItem = menu.findItem(R.id.action_details)
        val searchItem = menu.findItem(R.id.action_search)
        val bookmarks = bookmarksViewModel
        // With bookmarks disabled the item is removed; otherwise it is enabled only when bookmarks
        // loaded and the menu is ready.
        if (!runBlocking { bookmarks.isBookmarksEnabled() }) {
            menu.removeItem(R.id.action_bookmarks)
        } else if (bookmarksItem != null) {
            bookmarksItem.isEnabled = bookmarksEnabled && optionsMenuReady
        }
        val isDashboard = getContentType() == ContentType.DASHBOARD
        if (searchItem != null) {
            // Search is shown only for content that is not a dashboard, the opposite of the other
            // items.
            searchItem.isVisible = !isDashboard
        }
        filterItem.isVisible = isDashboard
        notificationItem.isVisible = isDashboard && notificationsAllowed
        if (detailsItem != null) {
            // Details is hidden in this host.
            detailsItem.isVisible = false
        }
        if (annotateItem != null) {
            annotateItem.isVisible = isDashboard
        }
        if (refreshItem != null) {
            refreshItem.isVisible = isDashboard
            refreshItem.isEnabled = optionsMenuReady
        }
        if (bookmarksItem != null) {
            bookmarksItem.isVisible = isDashboard
        }
        if (!notificationsEnabled) {
            menu.removeItem(R.id.action_notification)
        }
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Starts from the launching intent's extras, so those keys travel with the dashboard, its
     * dashlets, name, id and space.
     */
    open fun buildDetailsExtras(): Bundle {
        val extras = intent.extras ?: Bundle()
        extras.putParcelable("dashboard", selectedDashboard)
        extras.putParcelableArrayList("dashlets", ArrayList(selectedDashboard?.dashlets ?: emptyList()))
        extras.putString("dashboard_name", selectedDashboard?.name)
        extras.putString("dashboard_uuid", selectedDashboard?.id)
        extras.putString("space_uuid", currentSpaceId)
        return extras
    }

    /**
     * Returns the transaction uncommitted; the caller commits it. The dashboard is selected in the
     * view model synchronously and the loading event posted before the fragment is built.
     */
    fun replaceDashboardFragment(
        spaceId: String,
        containerId: Int,
        dashboardUuid: String,
        dashUrl: String
    ): FragmentTransaction {
        AppLog.debug("DashboardActivity", "Loading dashboard, Url = $dashUrl")
        val transaction = supportFragmentManager.beginTransaction()
        val viewModel = dashboardViewModel
        runBlocking { viewModel.selectDashboard(spaceId, dashboardUuid) }
        garrinixBus.post(DashboardLoadingEvent())
        // Must run before any WebView is created so the whole document, not just the visible part,
        // can be drawn for snapshots.
        WebView.enableSlowWholeDocumentDraw()
        val isTablet = resources.getBoolean(R.bool.is_tablet)
        val fragment = DashboardJsBridgeFragment()
        val arguments = Bundle()
        // An empty URL is left out of the arguments; the dashboard id and cache flag are always
        // passed.
        if (!DashboardUtils.isEmpty(dashUrl)) {
            arguments.putString("extra_uri", dashUrl)
        }
        arguments.putString("extra_dashboard_uuid", dashboardUuid)
        arguments.putBoolean("extra_enable_cache", true)
        arguments.putBoolean("extra_is_tablet", isTablet)
        fragment.arguments = arguments
        dashboardFragment = fragment
        fragment.listener = this
        transaction.replace(containerId, fragment, null)
        // The new fragment is not yet added, so this reset only clears the flags and leaves the
        // menu alone.
        resetDashboardState(false, false, false)
        return transaction
    }

    override fun onDashboardLoadingStarted() {
        // Mirror of onDashboardReady: the menu and annotate item are disabled until the page
        // reports ready.
        optionsMenuReady = false
        annotateEnabled = false
        invalidateOptionsMenu()
    }

    fun shareDeepLink(event: DeepLinkCreatedEvent) {
        if (dashboardFragment?.isAdded == true) {
            val fragment = dashboardFragment
            // A snapshot already running blocks another; the flag is set just before capture so a
            // repeated event does nothing.
            if (fragment != null && !fragment.isSnapshotInProgress) {
                val uri = event.uri
                if (uri != null) {
                    // The share text gets a fixed prefix followed by the deep link.
                    fragment.shareInfo.deepLinkUrl = "Open in Acme App: " + uri.toString()
                }
                val snapshotFragment = dashboardFragment
                if (snapshotFragment != null) {
                    val spaceId = currentSpaceId
                    val name = snapshotName
                    val webView = snapshotFragment.getWebView()
                    if (webView != null) {
                        snapshotFragment.isSnapshotInProgress = true
                        val snapshotManager = snapshotFragment.snapshotManager
                        // Captures the web view with the current space and snapshotName in the
                        // request.
                        SnapshotManager.captureView(
                            webView,
                            snapshotFragment.requireActivity(),
                            SnapshotRequest(snapshotManager, spaceId, name, 1)
                        )
                    }
                }
            }
        }
    }

    /**
     * Acts on the results of renewing a session the server refused: back to the sign-in screen,
     * or the page reloaded. The home screen follows them its own way.
     */
    open fun observeReAuthResults() {
        @Suppress("UNCHECKED_CAST")
        val handler = DashboardReAuthLambda(this, null) as suspend (Any?) -> Any?
        collectWithLifecycle(dashboardViewModel.reAuthResults) { handler(it) }
    }

    open fun onBookmarksDeleted(bookmarks: ArrayList<ExpandableChild>) {
        if (dashboardFragment?.isAdded == true) {
            val viewModel = bookmarksViewModel
            val collectionId = collectionUuid
                ?: throw IllegalStateException("Collection id is not available!")
            val dashboard = requireSelectedDashboard()
            // Only the ids are sent; the view model removes them for this collection and
            // dashboard.
            viewModel.deleteBookmarks(collectionId, dashboard.id, bookmarks.map { it.id })
        }
    }

    fun addNewBookmarks(intent: Intent): Int {
        var newItems: ArrayList<*> = ArrayList<Any>()
        // Every entry must be an ExpandableChild, or the cast throws. Local bookmarks are added even while
        // the fragment is detached, but the page is told only while it is attached. Returns the
        // number of entries, or 0 when the extra is missing.
        if (intent.hasExtra("result_new_items") && intent.extras != null) {
            val extras = intent.extras
            val value = extras?.get("result_new_items")
            newItems = (value as? ArrayList<*>) ?: ArrayList<Any>()
            for (element in newItems) {
                val listItem = element as ExpandableChild
                // A copy with selection cleared is stored, so the list screen's selection is not
                // carried over.
                val bookmark = ExpandableChild(listItem.id, listItem.name)
                bookmark.isSelected = false
                bookmarkItems.add(bookmark)
                if (dashboardFragment?.isAdded == true) {
                    val fragment = dashboardFragment
                    if (fragment != null) {
                        val bookmarkName = listItem.name
                        // The name is quoted as a JavaScript string literal before it goes into
                        // the bridge call.
                        val script = "window.birstmobile.createBookmark(" + JSONObject.quote(bookmarkName) + ")"
                        AppLog.logger.log("FILTER_DEBUG", "create bookmark %s", script)
                        fragment.runJavascript(script)
                    }
                }
            }
        }
        return newItems.size
    }

    open fun fetchBookmarks() {
        // Unlike reloadBookmarks it needs only a selected dashboard, not an attached fragment.
        if (selectedDashboard != null) {
            val viewModel = bookmarksViewModel
            val collectionId = collectionUuid
                ?: throw IllegalStateException("Collection id is not available!")
            viewModel.loadBookmarks(collectionId, requireSelectedDashboard().id)
        }
    }

    open fun renameBookmark(item: ExpandableChild, bookmark: ExpandableChild) {
        if (dashboardFragment?.isAdded == true) {
            val viewModel = bookmarksViewModel
            val collectionId = collectionUuid
                ?: throw IllegalStateException("Collection id is not available!")
            val dashboard = requireSelectedDashboard()
            // The new name comes from the returned item, the id from the local bookmark.
            viewModel.renameBookmark(collectionId, dashboard.id, bookmark.id, item.name)
        }
    }

    fun applyRenamedBookmarks(intent: Intent) {
        val extras = intent.extras
        // Example: local bookmark id 7 named Q1 and returned item id 7 named Q1 final lead to a
        // rename call and the local name set to Q1 final; equal names cause no call.
        if (extras != null && intent.hasExtra("result_all_items")) {
            val allItems = (extras.get("result_all_items") as ArrayList<*>?) ?: ArrayList<Any>()
            for (bookmark in bookmarkItems) {
                for (element in allItems) {
                    val item = element as ExpandableChild
                    if (item.id == bookmark.id && bookmark.name != item.name) {
                        renameBookmark(item, bookmark)
                        bookmark.name = item.name
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Start index for both the dashboard and the collection position.
         */
        const val DEFAULT_POSITION = 0

        /**
         * Appends every enabled filter that has a value, descending into nested filters.
         * The header is written before the first filter printed at this level.
         */
        @JvmStatic
        fun appendActiveFilters(builder: StringBuilder, filters: List<Filter>, addHeader: Boolean) {
            // The header flag goes down into nested filters but does not come back up. Example:
            // Region East active, then a group holding Product Bikes, gives "Active filters:",
            // "Region East", then "Product Bikes" without a second header.
            var showHeader = addHeader
            for (filter in filters) {
                val value = filter.getValueText()
                val isContainer = filter is FilterContainer
                // Containers and values of NO_FILTER print nothing, but their children are still
                // visited below.
                if (!DashboardUtils.isEmpty(value) && filter.isActive && value != "NO_FILTER" && !isContainer) {
                    if (showHeader) {
                        builder.append("Active filters:\n")
                        showHeader = false
                    }
                    builder.append(filter.title())
                    builder.append(" ")
                    builder.append(value)
                    builder.append("\n")
                }
                val children = filter.childFilters()
                if (children != null && children.size > 0) {
                    appendActiveFilters(builder, children, showHeader)
                }
            }
        }
    }
}
