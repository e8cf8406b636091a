package com.garrinix.android.main.ui

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.webkit.CookieManager
import android.widget.ExpandableListView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.Toast
import androidx.activity.viewModels
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.garrinix.android.R
import com.garrinix.android.stories.ui.activity.StoryWriterActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import unnamed.ActivityStartObserver
import unnamed.AppComponent
import unnamed.AppFacade
import unnamed.AppLog
import unnamed.BuildFlags
import unnamed.CookieStore
import unnamed.Dashboard
import unnamed.DashboardCollectionsFragment
import unnamed.DashboardDiskCache
import unnamed.DashboardJsBridgeFragment
import unnamed.DashboardUrlBuilder
import unnamed.DrawerListAdapter
import unnamed.DrawerSpaceClickListener
import unnamed.GarrinixServerProxy
import unnamed.InstanceRegistry
import unnamed.ListScrollObserver
import unnamed.MainScreenViewModel
import unnamed.MediaCache
import unnamed.MultiItemClickListener
import unnamed.PinBuffer
import unnamed.RemoteWipeHolder
import unnamed.SearchCloseListener
import unnamed.SearchQueryListener
import unnamed.SettingsBuilder3
import unnamed.SpaceChangedEvent
import unnamed.SpaceInfo
import unnamed.SpaceListAdapter
import unnamed.SpinnerDropDownAdapter
import unnamed.StateResult
import unnamed.StoryboardFragment
import unnamed.ToggleState
import unnamed.TypeNames
import unnamed.collectWithLifecycle

/**
 * The home screen after sign-in: the navigation drawer (home, dashboards, stories, notifications,
 * cache manager) with the user's spaces, the dashboard collections of the current space, the home
 * dashboard and the stories, and the search over what is shown. It is the dashboard host of the
 * home dashboard, whose page it shows in its own container.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), ListScrollObserver {

    @Inject
    lateinit var pinScreenConfigUseCase: SettingsBuilder3

    @Inject
    lateinit var buildInfo: BuildFlags

    @Inject
    lateinit var startRemoteWipeCheckingUseCase: RemoteWipeHolder

    @Inject
    lateinit var stopRemoteWipeCheckingUseCase: RemoteWipeHolder

    /** The analytics server's session cookies (the sign-in's cookie store). */
    @Inject
    lateinit var dashboardFiltersHelper: CookieStore

    /** The local proxy the dashboard pages load through. */
    @Inject
    lateinit var localProxyServer: GarrinixServerProxy

    /** Builds the intents that open a dashboard in the dashboard host. */
    @Inject
    lateinit var dashboardHostActivityLauncher: AppFacade

    @JvmField
    var storyWriterActivityLauncher: PinBuffer? = null

    lateinit var drawerLayout: DrawerLayout
    lateinit var drawerList: ListView
    lateinit var drawerSpaceList: ExpandableListView
    lateinit var drawerSpaceSearchView: SearchView
    lateinit var drawerBrandLogo: ImageView
    lateinit var mainSearchView: SearchView
    lateinit var homeSpinner: Spinner
    lateinit var changingSpaceProgressDialog: ProgressDialog
    private lateinit var mainToolbar: Toolbar

    /** The dashboard collections while they are shown; the space change resets it. */
    var activePanel: DashboardCollectionsFragment? = null

    /** The screen shown in the main container. */
    var currentFragment: Fragment? = null

    /** The drawer item shown (its id); [initialViewMode] before the first. */
    @JvmField
    var viewMode = initialViewMode

    /** The home dashboard spinner's selected entry. */
    var homeSpinnerIndex = 0

    /** Set when the next drawer choice must switch even to the item shown. */
    @JvmField
    var forceStartRemoteWipeCheck = false

    /** The user's spaces, as the server sent them. */
    val allSpaces = ArrayList<SpaceInfo>()

    /** The web pages' cookies (the dashboard pages' session). */
    val cookieManager: CookieManager
        get() = CookieManager.getInstance()

    private val mainScreenViewModel: MainScreenViewModel by viewModels()

    private var homeDashboards: List<Dashboard> = emptyList()

    private var firstTab: Fragment? = null
    private var secondTab: Fragment? = null
    private var thirdTab: Fragment? = null

    fun getViewModel(): MainScreenViewModel = mainScreenViewModel

    fun getDashboardViewModel2(): MainScreenViewModel = mainScreenViewModel

    fun getDashboardCache(): DashboardDiskCache = diskCacheManager

    /** The sign-in state: active while the user is signed in. */
    fun getSessionState(): MainScreenViewModel.SessionState = mainScreenViewModel.sessionState

    /** The dashboards screen, built on first use. */
    fun getFirstTab(): Fragment = firstTab ?: createCollectionsFragment().also { firstTab = it }

    /** The stories screen, built on first use. */
    fun getSecondTab(): Fragment = secondTab ?: createStoryboardFragment().also { secondTab = it }

    /** The home dashboard's page, once one was shown. */
    fun getThirdTab(): Fragment? = thirdTab ?: dashboardFragment

    override fun setupDashboard(intent: Intent?) {
        // The dashboard pages load through the local proxy, which runs while the app does.
        if (!localProxyServer.wasStarted()) {
            localProxyServer.start()
        }
        setContentView(R.layout.activity_main)
        mainToolbar = findViewById(R.id.main_toolbar)
        toolbar = mainToolbar
        setSupportActionBar(mainToolbar)
        drawerLayout = findViewById(R.id.main_drawer_layout)
        drawerList = findViewById(R.id.drawer_list)
        drawerSpaceList = findViewById(R.id.drawer_space_list)
        drawerSpaceSearchView = findViewById(R.id.drawer_space_search_view)
        drawerBrandLogo = findViewById(R.id.drawer_brand_logo)
        mainSearchView = findViewById(R.id.main_search_view)
        homeSpinner = findViewById(R.id.home_spinner)
        changingSpaceProgressDialog = ProgressDialog(this)
        mainToolbar.setNavigationIcon(R.drawable.ic_drawer_home)
        mainToolbar.setNavigationOnClickListener { drawerLayout.openDrawer(GravityCompat.START) }

        setupDrawerItems()
        // The adapter greys out the stories entry for a user without storytelling access.
        drawerList.adapter = DrawerListAdapter(this, hasStorytellingAccess(), InstanceRegistry.instances)
        drawerList.onItemClickListener = MultiItemClickListener(this, 1)

        drawerSpaceList.setOnChildClickListener(DrawerSpaceClickListener(this))
        drawerSpaceSearchView.setOnQueryTextListener(SearchQueryListener(this, 1))
        mainSearchView.setOnQueryTextListener(SearchQueryListener(this, 3))
        mainSearchView.setOnCloseListener(SearchCloseListener(this, 0))
        mainSearchView.setOnSearchClickListener { drawerBrandLogo.visibility = View.GONE }

        updateActionBarTitle(requireCurrentSpace().spaceName)
        setupSpaceList(ArrayList(garrinixAppContainer.spaceManager.spaces), false)
        loadSpaces()

        collectWithLifecycle(mainScreenViewModel.errors) { message ->
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        // The home dashboard opens first when the user has one; otherwise the dashboards.
        if (!loadHomeDashboard()) {
            selectDrawerItem(drawerPosition(DASHBOARDS), true)
            showDashboardFragment()
        } else {
            selectDrawerItem(drawerPosition(HOME), true)
        }
        // A dashboard link that the sign-in resolved (GarrinixLoginActivity.openDeepLinkDestination)
        // opens its dashboard over the home screen.
        if (intent?.getBooleanExtra("requested_deep_link", false) == true) {
            openDeepLinkDashboard(intent)
        }
    }

    private fun openDeepLinkDashboard(intent: Intent) {
        val collectionUuid = intent.getStringExtra("collection_uuid") ?: return
        val dashboardUuid = intent.getStringExtra("dashboard_uuid") ?: return
        val dashboards = intent.getSerializableExtra("list_of_dashboards") as? ArrayList<*> ?: ArrayList<Dashboard>()
        val collectionName = dashboardViewModel.collections.firstOrNull { it.uuid == collectionUuid }?.name ?: ""
        startActivity(dashboardHostActivityLauncher.createDashboardIntent(this, collectionUuid, collectionName,
            dashboardUuid, intent.getStringExtra("extra_bookmark_id"), intent.getIntExtra("collection_position", 0), dashboards))
    }

    /** The drawer's entries; stories need the space's storytelling right. */
    private fun setupDrawerItems() {
        InstanceRegistry.instances.clear()
        for (id in intArrayOf(HOME, DASHBOARDS, STORIES, DIVIDER, NOTIFICATIONS, CACHE_MANAGER)) {
            InstanceRegistry.instances.add(InstanceRegistry(id))
        }
        if (!hasStorytellingAccess()) {
            InstanceRegistry.remove(STORIES)
        }
    }

    private fun hasStorytellingAccess(): Boolean = userPrefsBlocking.hasStorytellingAccess()

    private fun drawerPosition(id: Int): Int {
        val index = InstanceRegistry.instances.indexOfFirst { it.id == id }
        return if (index < 0) 0 else index
    }

    /** Fetches the user's spaces from the server and shows them in the drawer. */
    private fun loadSpaces() {
        lifecycleScope.launch {
            val spaces = try {
                withContext(Dispatchers.IO) {
                    garrinixAppContainer.spaceManager.fetchAllSpaces()
                    garrinixAppContainer.spaceManager.spaces
                }
            } catch (e: Exception) {
                AppLog.warn(TAG, "Could not load the spaces - ${e.message}")
                return@launch
            }
            setupSpaceList(ArrayList(spaces), false)
        }
    }

    /**
     * Shows [spaces] in the drawer's space list; [filtered] when they are a search's matches (the
     * list of all spaces stays as it is).
     */
    fun setupSpaceList(spaces: ArrayList<SpaceInfo>, filtered: Boolean) {
        if (!filtered) {
            allSpaces.clear()
            allSpaces.addAll(spaces)
        }
        drawerSpaceList.setAdapter(SpaceListAdapter(this, spaces))
        if (filtered) {
            drawerSpaceList.expandGroup(0)
        }
    }

    fun updateActionBarTitle(title: String?) {
        supportActionBar?.title = title
    }

    /**
     * While locked (the collections' tabs are shown, which take the side swipes) the drawer opens
     * only from the toolbar's button.
     */
    fun setDrawerLocked(locked: Boolean) {
        drawerLayout.setDrawerLockMode(if (locked) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /** Marks the drawer entry at [position] as the one shown ([updated]: its screen is shown now). */
    fun selectDrawerItem(position: Int, updated: Boolean) {
        if (updated) {
            viewMode = InstanceRegistry.instances[position].id
        }
        drawerList.setItemChecked(position, true)
        (drawerList.adapter as DrawerListAdapter).notifyDataSetChanged()
        drawerLayout.closeDrawers()
    }

    private fun createCollectionsFragment(): DashboardCollectionsFragment {
        val fragment = DashboardCollectionsFragment()
        fragment.mainActivity = this
        fragment.baseActivity = this
        fragment.toolbarHostActivity = this
        fragment.secondaryMainActivity = this
        fragment.garrinixAppContainer = garrinixAppContainer
        fragment.userPrefsBlocking = userPrefsBlocking
        fragment.diskCacheManager = diskCacheManager
        fragment.garrinixCrashlyticsManager = garrinixCrashlyticsManager
        fragment.dashboardHostActivityLauncher = dashboardHostActivityLauncher
        fragment.networkManager = networkManager
        return fragment
    }

    private fun createStoryboardFragment(): StoryboardFragment {
        val fragment = StoryboardFragment()
        fragment.arguments = Bundle().apply {
            putBoolean("extra_is_tablet", resources.getBoolean(R.bool.is_tablet))
        }
        return fragment
    }

    private fun showInMainContainer(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment, null)
            .commitAllowingStateLoss()
        invalidateOptionsMenu()
    }

    /** Shows the dashboard collections of the current space. */
    fun showDashboardFragment() {
        homeSpinner.visibility = View.GONE
        clearCurrentDashboard()
        val fragment = getFirstTab() as DashboardCollectionsFragment
        activePanel = fragment
        updateActionBarTitle(requireCurrentSpace().spaceName)
        showInMainContainer(fragment)
    }

    /** Loads the dashboard collections again (from the server when [force]). */
    fun refreshDashboardCollections(force: Boolean) {
        val fragment = activePanel ?: return
        if (fragment.isAdded) {
            fragment.loadDashboards(force)
        }
    }

    /** Shows the stories of the current space. */
    fun showStories() {
        homeSpinner.visibility = View.GONE
        clearCurrentDashboard()
        activePanel = null
        showInMainContainer(getSecondTab())
        selectDrawerItem(drawerPosition(STORIES), true)
    }

    /**
     * Shows the current space's home dashboard, with the favourite dashboards to switch to in the
     * spinner; false when the user has no home dashboard in this space.
     */
    fun loadHomeDashboard(): Boolean {
        val spaceId = requireCurrentSpace().spaceId ?: return false
        val homeId = userPrefsBlocking.getHomeDashboard(spaceId) ?: return false
        val favorites = userPrefsBlocking.getFavoriteDashboards(spaceId)
        val collections = dashboardViewModel.collections
        val home = collections.flatMap { it.dashboards }.firstOrNull { it.id == homeId } ?: return false
        val collection = collections.first { it.dashboards.contains(home) }
        homeDashboards = listOf(home) + collections.flatMap { it.dashboards }
            .filter { it.id != homeId && favorites.contains(it.id) }
        homeSpinnerIndex = 0
        homeSpinner.adapter = SpinnerDropDownAdapter(this, this, homeDashboards.map { it.name }.toTypedArray())
        // A favourite picked in the spinner is shown in the home dashboard's place.
        homeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == homeSpinnerIndex) return
                homeSpinnerIndex = position
                val dashboard = homeDashboards[position]
                showHomeDashboard(collections.first { it.dashboards.contains(dashboard) }.id, dashboard)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        homeSpinner.visibility = View.VISIBLE
        activePanel = null
        showHomeDashboard(collection.id, home)
        return true
    }

    private fun showHomeDashboard(collectionId: String, dashboard: Dashboard) {
        collectionUuid = collectionId
        selectedDashboard = dashboard
        allDashboards = ArrayList(homeDashboards)
        updateActionBarTitle(dashboard.name)
        val url = DashboardUrlBuilder.buildUrl(garrinixAppContainer, collectionId, dashboard.id, null, shouldUseCompactLayout())
            ?: return
        val transaction = replaceDashboardFragment(currentSpaceId, R.id.main_container, dashboard.id, url)
        currentFragment = dashboardFragment
        thirdTab = dashboardFragment
        transaction.commitAllowingStateLoss()
        dashboardViewModel.setDashboard(dashboard)
    }

    fun hasCurrentDashboard(): Boolean = dashboardViewModel.currentDashboard != null

    fun getCurrentDashboard(): Dashboard =
        dashboardViewModel.currentDashboard ?: throw IllegalStateException("No dashboard is shown")

    /**
     * The transaction that shows the dashboard page of [sessionUrl] in [containerId]; [cacheKey] is
     * the page's cache key and [metaData] its share text.
     */
    fun createDashboardTransition(sessionUrl: String, containerId: Int, cacheKey: String, metaData: String): FragmentTransaction {
        val dashboardId = selectedDashboard?.id ?: cacheKey
        val transaction = replaceDashboardFragment(currentSpaceId, containerId, dashboardId, sessionUrl)
        dashboardFragment?.shareInfo?.description = metaData
        return transaction
    }

    /** Takes the screen that was shown out of the main container in the same transaction. */
    fun removePendingFragment(transaction: FragmentTransaction) {
        val pending = currentFragment
        if (pending != null && pending !== dashboardFragment && pending.isAdded) {
            transaction.remove(pending)
        }
        currentFragment = dashboardFragment
    }

    /** Redraws the toolbar and menu for what the main container now shows. */
    fun refreshLayout(invalidateMenu: Boolean, showSpinner: Boolean, showSearch: Boolean) {
        homeSpinner.visibility = if (showSpinner && homeDashboards.isNotEmpty()) View.VISIBLE else View.GONE
        mainSearchView.visibility = if (showSearch) View.VISIBLE else View.GONE
        if (invalidateMenu) {
            invalidateOptionsMenu()
        }
    }

    /** A dashboards list was scrolled: its headers hide while the list is away from its top. */
    override fun onScrolled(offset: Int) {
        setHeadersVisible(offset <= 0)
    }

    /** Closes the search and restores what it filtered. */
    fun collapseSearch() {
        mainSearchView.setQuery("", false)
        mainSearchView.isIconified = true
        mainSearchView.clearFocus()
    }

    /** Leaves the current space and the home screen (the search command #logout). */
    fun clearSpaceAndExit() {
        mainScreenViewModel.sessionState.end()
        userPrefsBlocking.setCurrentSpace(null)
        finish()
    }

    /** Forgets what was loaded for the space so it is loaded again (the search command #reauth). */
    fun resetSpaceState() {
        clearCurrentDashboard()
        refreshDashboardCollections(true)
        collapseSearch()
    }

    @Subscribe
    fun onSpaceChanged(event: SpaceChangedEvent) {
        if (changingSpaceProgressDialog.isShowing) {
            changingSpaceProgressDialog.dismiss()
        }
        updateActionBarTitle(requireCurrentSpace().spaceName)
        setupSpaceList(ArrayList(allSpaces), false)
        firstTab = null
        secondTab = null
        if (!loadHomeDashboard()) {
            showDashboardFragment()
            selectDrawerItem(drawerPosition(DASHBOARDS), true)
        }
    }

    override fun handlesRefreshLocally(): Boolean = currentFragment !== dashboardFragment

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val prepared = super.onPrepareOptionsMenu(menu)
        // The dashboard's actions show only while the home dashboard's page is shown.
        if (currentFragment !== dashboardFragment || dashboardFragment == null) {
            for (id in intArrayOf(R.id.action_filter, R.id.action_bookmarks, R.id.action_annotate_and_share,
                    R.id.action_notification, R.id.action_refresh, R.id.action_details)) {
                menu.findItem(id)?.isVisible = false
            }
        }
        return prepared
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val created = super.onCreateOptionsMenu(menu)
        // The home screen searches with its own search view.
        menu.removeItem(R.id.action_search)
        return created
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A story's dashboards were picked: the story writer opens with them.
        if (requestCode == 2353 && resultCode == RESULT_OK && data != null) {
            val intent = Intent(this, StoryWriterActivity::class.java)
            data.extras?.let { intent.putExtras(it) }
            startActivity(intent)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** A session the server refused is renewed by the view model; the screen follows the result. */
    override fun observeReAuthResults() {
        lifecycleScope.launch { ActivityStartObserver(this@MainActivity).observe() }
    }

    /**
     * A sign-out while the home screen is in use (the remote wipe's) puts the first screen on the
     * app's next-screen flow: the screen navigator opens it, as the splash's does at launch. The
     * flow already holds the screen that led here when the home screen opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nextScreenFlow = startRemoteWipeCheckingUseCase.wipeController.logoutAndPushToInitialScreenUseCase.nextScreenFlow
        val shown = nextScreenFlow.value
        collectWithLifecycle(nextScreenFlow.filter { it !== shown }) { next ->
            val action = (next as StateResult).state as? ToggleState ?: return@collectWithLifecycle
            (generatedComponent() as AppComponent).screenNavigator().navigate(this, action, pinScreenLauncher)
        }
    }

    /** The remote wipe check runs while the home screen is in use. */
    override fun onResume() {
        super.onResume()
        startRemoteWipeCheckingUseCase.startChecking()
    }

    override fun onPause() {
        super.onPause()
        stopRemoteWipeCheckingUseCase.stopChecking()
    }

    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers()
            return
        }
        super.onBackPressed()
    }

    companion object {
        private const val TAG = "MainActivity"

        /** The view mode before any drawer entry was shown. */
        const val initialViewMode = 9

        const val stability = 0

        const val DEFAULT_STATE = 0

        const val HOME = 1
        const val NOTIFICATIONS = 2
        const val DASHBOARDS = 3
        const val STORIES = 4
        const val CACHE_MANAGER = 5
        const val DIVIDER = 6

        init {
            // The drawer's labels come from TypeNames; an unknown id fails here, not in the list.
            TypeNames.labelFor(DIVIDER)
        }
    }
}
