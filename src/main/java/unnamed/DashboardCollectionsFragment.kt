/*
 * Shows the dashboard collections in a sliding-tab ViewPager whose tabs are numbered 0 to 4, fed
 * from collections cached by the activity-scoped view model. onStart reads that cache
 * synchronously, then, depending on connectivity, pending work and the disk cache, either builds
 * the pager at once or asks the view model to load. The result of a load comes back through
 * onLoadFailed, onDashboardsRefreshed and onDashboardsChanged. Every rebuild goes through
 * populatePager, which makes a fresh adapter from mDashboards on the tab in mSelectedTab, while
 * filterTab pushes search results into the existing adapter.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.garrinix.android.R
import com.garrinix.android.activity.abs.BaseAppCompatActivity
import com.garrinix.android.activity.abs.BaseHideableAppCompatActivity
import com.garrinix.android.main.ui.MainActivity
import com.garrinix.android.views.external.SlidingTabLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import org.greenrobot.eventbus.Subscribe
import unnamed.CrashlyticsLogger as CrashlyticsManager
import unnamed.DashboardDiskCache as DashboardsDiskCacheManager

/**
 * Fragment which displays dashboards using a sliding tab layout.
 */
open class DashboardCollectionsFragment : BaseDashboardFragment() {

    /**
     * These views are bound in onViewCreated; showLoading, showContent, populatePager and
     * onLoadFailed all touch them, so none of those may run before it.
     */
    lateinit var loadingSpinner: ProgressBar
    lateinit var slidingTabLayout: SlidingTabLayout
    lateinit var viewPager: ViewPager
    lateinit var noNetworkLayout: LinearLayout

    /**
     * When null, onDashboardViewed skips collapsing the search.
     */
    @JvmField
    var mainActivity: MainActivity? = null

    /** host activities.  */
    @JvmField
    var baseActivity: BaseAppCompatActivity? = null
    /**
     * When set, its drawer is unlocked while loading shows and locked while content shows.
     */
    @JvmField
    var toolbarHostActivity: MainActivity? = null
    @JvmField
    var secondaryMainActivity: MainActivity? = null
    /**
     * Latch that keeps the 503 dialog in onLoadFailed to at most one showing per fragment
     * instance.
     */
    @JvmField
    var serviceUnavailableShown = false
    private var mBundle: Bundle? = null
    /**
     * Null until the first populatePager succeeds; reloadDashboards and filterTab do nothing while
     * it is null.
     */
    private var mAdapter: DashboardsPagerAdapter? = null
    /**
     * The full, unfiltered collection list, from which getDashboardsForTab derives every tab's
     * list; null until onStart reads the cache.
     */
    private var mDashboards: ArrayList<DashboardCollection>? = null
    /**
     * Follows the page listener set in populatePager, so a rebuild returns to the tab the user was
     * on.
     */
    private var mSelectedTab = 0
    /**
     * Injected dependencies; reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var garrinixAppContainer: AppContainer
    lateinit var userPrefsBlocking: UserPrefsRepository
    lateinit var diskCacheManager: DashboardsDiskCacheManager
    lateinit var garrinixCrashlyticsManager: CrashlyticsManager
    lateinit var dashboardHostActivityLauncher: AppFacade
    lateinit var networkManager: NetworkManager
    lateinit var rootFragmentView: View
    /**
     * Activity-scoped, so the cached collections and any running load are shared with every
     * fragment of the same activity and outlive this one.
     */
    private val dashboardsViewModel: DashboardCollectionsViewModel by activityViewModels()
    // The plain fragment has no Hilt factory of its own: the host's builds the view model (jobs)
    private val collectionsViewModel: NetworkAvailabilityViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    /**
     * Tab 0 returns mDashboards itself, not a copy; 1 and 4 go through FilterUtils, while 2 and 3
     * use DashboardQuery with 2 and 1 respectively. Positions outside 0 to 4 throw. Tab 0 yields
     * null before onStart has set mDashboards.
     */
    fun getDashboardsForTab(position: Int): ArrayList<DashboardCollection>? {
        return when (position) {
            0 -> {
                mDashboards
            }
            1 -> {
                FilterUtils.applyFilterRules(garrinixAppContainer, mDashboards)
            }
            2 -> {
                DashboardQuery(garrinixAppContainer, 2).select(mDashboards)
            }
            3 -> {
                DashboardQuery(garrinixAppContainer, 1).select(mDashboards)
            }
            4 -> {
                FilterUtils.keepSelectedSpaceItems(garrinixAppContainer, mDashboards)
            }
            else -> throw IllegalStateException("Unhandled dashboard collection tab: $position")
        }
    }

    /**
     * Filters the tabs using the search term and category.
     *
     * @param category   The category to filter on.
     * @param searchTerm The search term to filter the selected category by.
     */
    fun filterTab(category: Int, searchTerm: String?) {
        // With no adapter there is no pager to update, so the search is dropped.
        val adapter: DashboardsPagerAdapter = mAdapter ?: return
        var searchResults: ArrayList<DashboardCollection> = ArrayList()
        // A blank term takes the else branch and gives the tab's unfiltered list.
        if (!FilterUtils.isBlankString(searchTerm)) {
            val dashboardsByCategory = getDashboardsForTab(category) ?: ArrayList<DashboardCollection>()
            // Matching ignores case using the default locale. Example with term "sales":
            // collection "Sales KPIs" is kept whole; collection "Ops" holding "Sales map" and
            // "Uptime" becomes "Ops" with only "Sales map"; a collection with no match is left
            // out.
            for (collection: DashboardCollection in dashboardsByCategory) {
                val collectionName = collection.name
                if (collectionName != null && collectionName.lowercase(Locale.getDefault())
                        .contains(searchTerm!!.lowercase(Locale.getDefault()), false)
                ) {
                    searchResults.add(collection)
                } else {
                    val dashboardSearch = ArrayList<Dashboard>()
                    for (dashboard: Dashboard in collection.dashboards) {
                        if (dashboard.name.lowercase(Locale.getDefault())
                                .contains(searchTerm!!.lowercase(Locale.getDefault()), false)
                        ) {
                            dashboardSearch.add(dashboard)
                        }
                    }
                    if (dashboardSearch.isNotEmpty())
                        // The trimmed copy keeps the original id, so a click on it is resolved by
                        // onDashboardItemClicked against the full collection in mDashboards.
                        searchResults.add(
                            DashboardCollection(
                                collection.id,
                                collection.uuid,
                                collection.name,
                                collection.description,
                                dashboardSearch,
                                collection.flag
                            )
                        )
                }
            }
        } else {
            searchResults = getDashboardsForTab(category) ?: ArrayList()
        }
        // Tab 0 is always updated; tabs 1 to 4 only when the adapter reports that section,
        // otherwise the results are dropped.
        when (category) {
            0 -> {
                adapter.updateSearchResults(category, searchResults)
            }
            1 -> if (adapter.hasFavorites) {
                adapter.updateSearchResults(category, searchResults)
            }
            2 -> if (adapter.hasRecentlyViewed) {
                adapter.updateSearchResults(category, searchResults)
            }
            3 -> if (adapter.hasMostViewed) {
                adapter.updateSearchResults(category, searchResults)
            }
            4 -> if (adapter.hasDashboards) {
                adapter.updateSearchResults(category, searchResults)
            }
            else -> throw IllegalArgumentException("Unsupported tag position - $category")
        }
    }

    /**
     * Re-fresh the dashboard collection adapter.
     */
    fun reloadDashboards() {
        // Rebuilds the whole adapter rather than refreshing it, staying on the current tab.
        if (mAdapter != null) {
            populatePager(mSelectedTab, mDashboards ?: ArrayList())
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val crashlyticsManager = garrinixCrashlyticsManager
        // fails fast if the app container has not been injected
        garrinixAppContainer
        // mSelectedTab is still 0 on every new instance, so the first tab's name is logged here;
        // crashlyticsTabName indexes DashboardTabs.tabs, so the index must be in range.
        crashlyticsManager.logTab(crashlyticsTabName(mSelectedTab))
        // onStart treats a non-null bundle as a restored fragment and rebuilds the pager from the
        // cache on the last selected tab.
        mBundle = savedInstanceState
    }

    final override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootFragmentView = inflater.inflate(R.layout.fragment_dashboard_collections, parent, false)
        return rootFragmentView
    }

    final override fun onResume() {
        super.onResume()
        val crashlyticsManager = garrinixCrashlyticsManager
        // fails fast if the app container has not been injected
        garrinixAppContainer
        // Replaces the tab name logged in onCreate with "NONE".
        crashlyticsManager.logTab("NONE")
    }

    final override fun onPause() {
        // Only a hideable host gets the tab strip unregistered; slidingTabLayout must already be
        // bound.
        if (activity is BaseHideableAppCompatActivity) {
            val baseHideableAppCompatActivity: BaseHideableAppCompatActivity? =
                activity as BaseHideableAppCompatActivity?
            baseHideableAppCompatActivity?.unRegisterHideableHeaderView(slidingTabLayout)
        }
        super.onPause()
    }

    final override fun onStart() {
        super.onStart()
        // The spinner goes up first, because runBlocking below blocks the main thread until the
        // cached list is read.
        showLoading()

        val viewModel: DashboardCollectionsViewModel = dashboardsViewModel
        val cachedDashboards: List<DashboardCollection> = runBlocking(EmptyCoroutineContext) {
            viewModel.getCachedDashboards()
        }
        val dashboards = ArrayList(cachedDashboards)
        mDashboards = dashboards
        // Fresh start with cached data, online and no pending work: the cached pager shows at
        // once, a background load refreshes it, and the return skips the later showContent.
        // Otherwise the pager is built from cache when the disk cache has entries or work is
        // pending; with neither, the list is cleared and a load is started. showContent then runs
        // in all three of those cases.
        if (mBundle == null) {
            if (dashboards.size > 0) {
                if (networkManager.isConnected && !userPrefsBlocking.hasPendingWork()) {
                    populatePager(mSelectedTab, mDashboards ?: ArrayList())
                    showContent()

                    dashboardsViewModel.loadDashboards()
                    return
                } else {
                    if (diskCacheManager.hasEntries()) {
                        populatePager(mSelectedTab, mDashboards ?: ArrayList())
                    } else if (!userPrefsBlocking.hasPendingWork()) {
                        mDashboards = ArrayList()
                        dashboardsViewModel.loadDashboards()
                    } else {
                        populatePager(mSelectedTab, mDashboards ?: ArrayList())
                    }
                }
                showContent()
            } else {
                dashboardsViewModel.loadDashboards()
            }
        } else if (dashboards.size > 0) {
            populatePager(mSelectedTab, mDashboards ?: ArrayList())
            showContent()
        } else {
            dashboardsViewModel.loadDashboards()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        slidingTabLayout = view.findViewById(R.id.sliding_tabs)
        slidingTabLayout.setCustomTabColorizer(DashboardTabColorizer())
        slidingTabLayout.setSelectedTabTitleColor(SELECTED_TAB_TITLE_COLOR)
        viewPager = view.findViewById(R.id.viewpager)
        loadingSpinner = view.findViewById(R.id.loading_spinner)
        loadingSpinner.isIndeterminate = true
        noNetworkLayout = view.findViewById(R.id.no_internet_layout)
        // Retry forces a load with loadDashboards(true).
        noNetworkLayout.findViewById<View>(R.id.button_retry).setOnClickListener(retryClickListener)

        // Forwards the shared dashboard actions to the view model only once.
        val viewModel: NetworkAvailabilityViewModel = collectionsViewModel
        val dashboardsSharedActionFlow = dashboardsViewModel.eventsFlow
        // onViewCreated runs again whenever the view is recreated, while this view model survives;
        // the flag stops a second collector from being launched on its scope, and the one
        // collector lives until the view model is cleared.
        if (!viewModel.isStarted.getAndSet(true)) {
            viewModel.viewModelScope.launch {
                dashboardsSharedActionFlow.collect { action -> viewModel.onDashboardAction(action) }
            }
        }

        // Each event from the view model rebuilds the pager.
        collectLatestIn(this, collectionsViewModel.eventFlow) {
            reloadDashboards()
        }
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds only once onStart has read data, keeping the current tab.
        if (mDashboards != null) {
            reloadDashboards()
        }
    }

    @Subscribe
    fun onDashboardItemClicked(event: DashboardItemClickedEvent) {
        // Linear search by id. The loop leaves i at the match's index in mDashboards, not its
        // position on the visible tab, and that index goes into the intent; a match at index 2
        // passes 2.
        var selectedDashboard: DashboardCollection? = null
        val collections: ArrayList<DashboardCollection> = mDashboards ?: ArrayList()
        val count = collections.size
        var i = 0
        loop@ while (i < count) {
            if (collections[i].id == event.mDashboardId) {
                selectedDashboard = collections[i]
                break@loop
            }
            i++
        }
        // No match, including while mDashboards is still null, launches nothing.
        if (selectedDashboard != null) {
            val launcher: AppFacade = dashboardHostActivityLauncher
            val hostActivity: FragmentActivity = requireActivity()
            hostActivity.startActivity(launcher.createDashboardIntent(hostActivity,
                event.mDashboardId,
                selectedDashboard.name ?: "",
                event.mDashboardUuid,
                null,
                i,
                ArrayList(selectedDashboard.dashboards))
            )
        }
    }


    @Subscribe
    fun onDashboardMarkedAsFavorite(event: FavoriteMarkedEvent?) {
        val adapter: DashboardsPagerAdapter? = mAdapter
        if (adapter != null) {
            // Tab 1 is recomputed from the adapter's session and sections rather than from
            // mDashboards; an empty result rebuilds the whole pager.
            val newSearchResults =
                    FilterUtils.applyFilterRules(adapter.session, adapter.sections)
            adapter.updateSearchResults(1, newSearchResults)
            if (newSearchResults.isEmpty()) {
                reloadDashboards()
            }
        }
    }


    @Subscribe
    fun onDashboardViewed(event: DashboardViewedEvent?) {
        val currentActivity: Activity? = activity
        // Only acts while a pager exists and the host activity is not finishing.
        if (mAdapter != null && currentActivity != null && !currentActivity.isFinishing) {
            mainActivity?.collapseSearch()
        }
    }


    final override fun onLoadFailed(message: String?, code: Int, emptyDatasets: Boolean) {
        loadingSpinner.visibility = View.GONE
        // Only these three codes, or pending work, get handling here; any other failure leaves
        // just the spinner hidden and the views otherwise as they were.
        if (code == 3007 || code == 3000 || code == 503
                || userPrefsBlocking.hasPendingWork()
        ) {
            if (!diskCacheManager.hasEntries()) {
                noNetworkLayout.visibility = View.VISIBLE
                slidingTabLayout.visibility = View.GONE
                viewPager.visibility = View.GONE
            } else {
                // The pager gets the cached data here and is shown.
                populatePager(mSelectedTab, mDashboards ?: ArrayList())
                showContent()
            }
            // Example: a 503 with cached entries shows the cached pager plus this dialog once; its
            // button forces a new load.
            if (!serviceUnavailableShown && code == 503) {
                serviceUnavailableShown = true
                DialogHelper.showMessageDialog(requireActivity(), getString(R.string.error_service_unavailable)) { dialog, which ->
                    loadDashboards(
                            true)
                }
            }
        }
    }

    /**
     * Mirrors showLoading, toggling the same three views the opposite way.
     */
    final override fun showContent() {
        loadingSpinner.visibility = View.GONE
        slidingTabLayout.visibility = View.VISIBLE
        viewPager.visibility = View.VISIBLE
        if (toolbarHostActivity != null) {
            toolbarHostActivity?.setDrawerLocked(true)
        }
    }

    final override fun showLoading() {
        // Clears the no-network layout that onLoadFailed may have shown.
        if (noNetworkLayout.visibility == View.VISIBLE) {
            noNetworkLayout.visibility = View.GONE
        }
        slidingTabLayout.visibility = View.GONE
        viewPager.visibility = View.GONE
        loadingSpinner.visibility = View.VISIBLE
        if (toolbarHostActivity != null) {
            toolbarHostActivity?.setDrawerLocked(false)
        }
    }

    final override fun onDashboardsChanged() {
        reloadDashboards()
    }

    final override fun onDashboardsRefreshed() {
        // The load stored the new collections: they are read again before the pager is rebuilt.
        mDashboards = ArrayList(runBlocking(EmptyCoroutineContext) { dashboardsViewModel.getCachedDashboards() })
        // When no pager exists yet one is built first, because reloadDashboards skips while
        // mAdapter is null.
        if (mAdapter == null) {
            populatePager(mSelectedTab, mDashboards ?: ArrayList())
        }
        reloadDashboards()
    }

    /**
     * Open so a subclass can supply a different adapter; a null list becomes an empty one.
     */
    open fun createPagerAdapter(activity: FragmentActivity,
                                dashboards: ArrayList<DashboardCollection>?): DashboardsPagerAdapter {
        return DashboardsPagerAdapter(activity, dashboards ?: ArrayList(), false, garrinixAppContainer)
    }

    /** The pager moved to the tab at [position]; the dashboard picker's fragment passes it on. */
    open fun onTabSelected(position: Int) {
    }

    /**
     * Does nothing without a live, non-finishing activity. Each call builds a new adapter and
     * replaces the page listener.
     */
    fun populatePager(position: Int, dashboards: ArrayList<DashboardCollection>) {
        if (activity != null && !requireActivity().isFinishing) {
            mAdapter = createPagerAdapter(requireActivity(), dashboards)
            viewPager.adapter = mAdapter
            mSelectedTab = position
            viewPager.currentItem = position
            // With five tabs, a limit of 4 keeps every page alive whichever tab is current.
            viewPager.offscreenPageLimit = 4
            slidingTabLayout.setViewPager(viewPager)
            // Keeps mSelectedTab in step with the user's swipes and passes each selection on to
            // onTabSelected.
            slidingTabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    mSelectedTab = position
                    onTabSelected(position)
                }

            })
            mAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * Forces a load, the same as the 503 dialog's button.
     */
    private val retryClickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            loadDashboards(true)
        }
    }

    /** The tab's name in the crash reports. */
    private fun crashlyticsTabName(position: Int): String = DashboardTabs.tabs[position].title

    companion object {
        private val TRANSPARENT_COLOR = Color.parseColor("#00000000")
        private val SELECTED_TAB_TITLE_COLOR = Color.parseColor("#66CCFF")
    }
}
