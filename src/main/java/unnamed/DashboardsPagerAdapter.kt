/*
 * Builds the pages of a dashboards pager. Each page is inflated from one layout and shows either a
 * list of dashboard collections or an empty-state view, depending on its position: 0 the sections
 * themselves, 1 favorites filtered from them, 2 and 3 DashboardQuery results, 4 the selected
 * space's items. Views made for each page are kept in sparse arrays keyed by position, so
 * showEmptyState and updateSearchResults can reach them later, but only after instantiateItem has
 * built that page. Page 0 owns the shared pull-to-refresh layout, and a refresh posts a PagerTask
 * to the main thread through scheduleRefresh.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.garrinix.android.R
import com.garrinix.android.dashboard.ui.DashboardPickerActivity
import com.garrinix.android.views.GarrinixObservableListView

open class DashboardsPagerAdapter(
    val activity: FragmentActivity,
    val sections: ArrayList<DashboardCollection>,
    val useAltTitles: Boolean,
    val session: AppContainer
) : PagerAdapter() {
    /**
     * Set while pages 1, 2 and 3 are built, from whether their lists came out non-empty; each
     * stays false until its page has been instantiated.
     */
    var hasFavorites = false
    var hasRecentlyViewed = false
    var hasMostViewed = false
    /**
     * Refresh layout of page 0, kept so it can be switched on or off after that page is built; it
     * is null until then.
     */
    var refreshLayout: SwipeRefreshLayout? = null
    /**
     * Only page 4 writes this field, from the offline-availability preference; page 0 uses a local
     * of the same name.
     */
    var hasDashboards = true
    
    /**
     * Keyed by page position. An entry exists only after instantiateItem has run for that
     * position, and destroyItem does not remove it.
     */
    val listViews = SparseArray<GarrinixObservableListView>()
    val emptyStateViews = SparseArray<View>()
    val emptyStateTexts = SparseArray<TextView>()
    val emptyStateImages = SparseArray<ImageView>()
    
    /**
     * A swipe gesture always refreshes with autoLoadIfCached set to true.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { scheduleRefresh(true) }
    
    /**
     * The count follows the tab table chosen by useAltTitles, but instantiateItem accepts only
     * positions 0 to 4 and throws for any other.
     */
    override fun getCount(): Int {
        return if (useAltTitles) DashboardTabs.alternateTabs.size else DashboardTabs.tabs.size
    }
    
    override fun getPageTitle(position: Int): CharSequence {
        return if (useAltTitles) DashboardTabs.alternateTabs[position].title else DashboardTabs.tabs[position].title
    }
    
    /**
     * Inflates the page, wires its refresh layout, stores its empty-state views under the position
     * and then fills the list for that position. The page view itself is returned as the key that
     * isViewFromObject compares.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = activity.layoutInflater
        val view = inflater.inflate(R.layout.dashboards_list, container, false)
        
        // Only the first page owns the shared refresh layout; the other pages switch theirs off
        val pageRefreshLayout: SwipeRefreshLayout?
        if (position == 0) {
            refreshLayout = view.findViewById(R.id.layout_refresh)
            refreshLayout?.setOnRefreshListener(refreshListener)
            pageRefreshLayout = null
        } else {
            pageRefreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.layout_refresh).apply {
                setOnRefreshListener(null)
            }
        }
        
        // Refresh on page 0 is enabled only when a current space exists, dashboard access is not
        // denied and the host is not the picker activity. For example, inside the picker activity
        // it stays off even when a space is set.
        val prefs = session.userPrefsProvider.get() as UserPrefsRepository
        val spaceIsInitialized = prefs.getCurrentSpace() != null
        val noDashboardAccess = prefs.hasNoDashboardAccess()
        // Runs only for page 0, which owns the shared layout.
        if (position == 0) refreshLayout?.isEnabled = spaceIsInitialized && !noDashboardAccess && activity !is DashboardPickerActivity
        
        // These are stored before the when block because showEmptyState looks them up by position.
        val emptyStateView = view.findViewById<View>(R.id.empty_state_layout)
        emptyStateViews.put(position, emptyStateView)
        emptyStateTexts.put(position, emptyStateView.findViewById<View>(R.id.empty_state_textview) as TextView)
        emptyStateImages.put(position, emptyStateView.findViewById<View>(R.id.empty_state_image) as ImageView)
        
        when (position) {
            0 -> {
                val listView = view.findViewById<GarrinixObservableListView>(R.id.list_dashboards)
                // If there are no sections, or none of them holds a dashboard, page 0 shows the
                // no-dashboards empty state and its refresh is switched off.
                val hasDashboards = sections.isNotEmpty() && sections.any { it.dashboards.isNotEmpty() }
                if (hasDashboards) {
                    setupList(listView, sections)
                } else {
                    val text = activity.getString(R.string.no_dashboards)
                    showEmptyState(text, R.drawable.no_dashboards, listView, position)
                    refreshLayout?.isEnabled = false
                }
                listViews.put(position, listView)
            }
            1 -> {
                val filteredFavorites = FilterUtils.applyFilterRules(session, sections)
                hasFavorites = !filteredFavorites.isEmpty()
                
                val listView = view.findViewById<GarrinixObservableListView>(R.id.list_dashboards)
                if (hasFavorites) {
                    setupList(listView, filteredFavorites)
                } else {
                    val text = activity.getString(R.string.no_favorites)
                    showEmptyState(text, R.drawable.no_favorites, listView, position)
                }
                listViews.put(position, listView)
                // This page's own refresh layout, which is non-null because the position is not 0,
                // stays disabled.
                pageRefreshLayout?.isEnabled = false
            }
            2 -> {
                DashboardQuery(session, 2).select(sections).let {
                    val listView = view.findViewById<GarrinixObservableListView>(R.id.list_dashboards)
                    val isNotEmpty = !it.isEmpty()
                    hasRecentlyViewed = isNotEmpty
                    if (isNotEmpty) {
                        setupList(listView, it)
                    } else {
                        val text = activity.getString(R.string.no_recently_viewed)
                        // No list view is passed here, so showEmptyState leaves the list's
                        // visibility unchanged and only shows the empty-state view.
                        showEmptyState(text, R.drawable.no_recently_viewed, null, position)
                    }
                    listViews.put(position, listView)
                    pageRefreshLayout?.isEnabled = false
                }
            }
            3 -> {
                DashboardQuery(session, 1).select(sections).let {
                    val listView = view.findViewById<GarrinixObservableListView>(R.id.list_dashboards)
                    val isNotEmpty = !it.isEmpty()
                    hasMostViewed = isNotEmpty
                    if (isNotEmpty) {
                        setupList(listView, it)
                    } else {
                        val text = activity.getString(R.string.no_most_viewed)
                        showEmptyState(text, R.drawable.no_most_viewed, null, position)
                    }
                    listViews.put(position, listView)
                    pageRefreshLayout?.isEnabled = false
                }
            }
            4 -> {
                // Items are always filtered to the selected space, but they are shown only when
                // the preference reports offline availability.
                val selectedSpaceItems = FilterUtils.keepSelectedSpaceItems(session, sections)
                val listView = view.findViewById<GarrinixObservableListView>(R.id.list_dashboards)
                hasDashboards = (session.userPrefsProvider.get() as UserPrefsRepository).isAvailableOffline()
                if (hasDashboards) {
                    setupList(listView, selectedSpaceItems)
                } else {
                    val text = activity.getString(R.string.no_synced_dashboards)
                    showEmptyState(text, R.drawable.no_synced_dashboards, null, position)
                }
                listViews.put(position, listView)
                pageRefreshLayout?.isEnabled = false
            }
            else -> throw IllegalArgumentException("Unsupported tag position - $position")
        }
        
        // instantiateItem adds the page to the container itself before returning it, as
        // PagerAdapter expects.
        container.addView(view)
        return view
    }
    
    /**
     * This works because instantiateItem returns the page view itself as its key.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj === view
    }
    
    /**
     * Only the view is removed; the entries stored for this position in the sparse arrays stay.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        AppLogger.debug("DashboardsPagerAdapter", "destroyItem() [mPosition: $position]")
    }
    
    /**
     * Does nothing when there is no current space or dashboard access is denied. Otherwise it
     * posts a PagerTask to the main looper, so the task runs later on the main thread even when
     * called from that thread.
     */
    fun scheduleRefresh(autoLoadIfCached: Boolean) {
        val prefs = session.userPrefsProvider.get() as UserPrefsRepository
        val spaceIsInitialized = prefs.getCurrentSpace() != null
        val noDashboardAccess = prefs.hasNoDashboardAccess()
        if (spaceIsInitialized && !noDashboardAccess) {
            val handler = Handler(Looper.getMainLooper())
            handler.post(PagerTask(this, autoLoadIfCached, 3))
        }
    }
    
    /**
     * Open factories that let subclasses supply other adapters; setupList chooses between them by
     * the tablet flag.
     */
    open fun createGridAdapter(
        activity: FragmentActivity,
        sections: ArrayList<DashboardCollection>
    ): PickerAdapter {
        return PickerAdapter(activity, sections)
    }
    
    open fun createListAdapter(
        activity: FragmentActivity,
        sections: ArrayList<DashboardCollection>
    ): DashboardCollectionsListAdapter {
        return DashboardCollectionsListAdapter(activity, sections)
    }
    
    /**
     * instantiateItem must already have stored the empty-state views for this position. This sets
     * the text and the background image, hides the list when one is given and shows the empty
     * state.
     */
    fun showEmptyState(text: String, imageRes: Int, listView: GarrinixObservableListView?, position: Int) {
        emptyStateTexts.get(position).text = text
        emptyStateImages.get(position).setBackgroundResource(imageRes)
        listView?.visibility = View.GONE
        emptyStateViews.get(position).visibility = View.VISIBLE
    }
    
    /**
     * The activity must implement ListScrollObserver, or the cast throws ClassCastException.
     */
    fun setupList(
        listView: GarrinixObservableListView,
        dashboards: ArrayList<DashboardCollection>
    ) {
        listView.setScrollObserver(activity as ListScrollObserver)
        // Tablets show a grid, phones a clickable list
        val isTablet = activity.resources.getBoolean(BoolResources.is_tablet)
        if (isTablet) {
            listView.setAdapter(createGridAdapter(activity, dashboards))
        } else {
            listView.setAdapter(createListAdapter(activity, dashboards))
            listView.setOnItemClickListener(DashboardItemClickListener(listView, this))
        }
        listView.visibility = View.VISIBLE
    }
    
    /**
     * Does nothing for a page that was never instantiated. Non-empty results replace the list's
     * adapter and hide the empty state, while empty results show a fixed text in the empty state.
     */
    fun updateSearchResults(position: Int, results: ArrayList<DashboardCollection>) {
        val listView = listViews.get(position)
        if (listView != null) {
            if (results.size > 0) {
                setupList(listView, results)
                emptyStateViews.get(position).visibility = View.GONE
            } else {
                showEmptyState("No Results", R.drawable.no_search_results, listView, position)
            }
        }
    }
}
