/*
 * Hosts the filter screen: a top-level filter list, a pushed group (tree) view and a detail view
 * for one filter, using two panes when R.bool.is_tablet is set and optionally shown inside a
 * drawer. The FilterManager arrives through a sticky FilterCollectionDataEvent, and its
 * selectedFilters map is the state that selection, modification, apply, clear and the toolbar
 * title all read and rewrite. A tap goes through onFilterSelected, which either pushes a
 * FilterTreeFragment onto the back stack or opens a detail fragment (two-pane) or
 * FilterDetailActivity (single pane). Edits come back through onFilterChanged or
 * FilterModifiedEvent into handleFilterModified. An EventSubscriber is registered on garrinixBus
 * in onCreate and unregistered in closeActivity and onDestroy.
 */
package com.garrinix.android.filter.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import unnamed.ApiError
import unnamed.ApplyFiltersEvent
import unnamed.CacheKeys
import unnamed.ChildOptionsUpdatedEvent
import unnamed.ClickDispatcher2
import unnamed.DialogHelper
import unnamed.DispatchTask
import unnamed.DrawerRunnable
import unnamed.EmptyStateFragment
import unnamed.EmptyStateType
import unnamed.EventSubscriber
import unnamed.HandlerHolder
import unnamed.ViewPadding
import unnamed.UserPrefsRepository
import org.greenrobot.eventbus.Subscribe
import unnamed.FilterCallback
import unnamed.FilterCollectionDataEvent
import unnamed.FilterData
import unnamed.FilterFragmentFactory
import unnamed.FilterDetailFragment
import unnamed.FilterGroupData
import unnamed.FilterInitializedEvent
import unnamed.FilterListFragment2
import unnamed.FilterListRunnable
import unnamed.FilterListener
import unnamed.FilterManager
import unnamed.FilterMode
import unnamed.FilterModifiedEvent
import unnamed.FilterOptionsListAdapter
import unnamed.BaseFilterDetailFragment
import unnamed.FilterItem
import unnamed.FilterUtils
import unnamed.AppLog
import unnamed.FilterTreeFragment
import unnamed.NetworkManager
import unnamed.OptionsCacheEntry
import unnamed.RefreshRunnable
import unnamed.RelationalOperator
import unnamed.RequestLazyLoadFilterOptionsEvent
import unnamed.RequestUpdateFilterOptionsEvent
import unnamed.TaskRunnable3
import unnamed.UpdateSelectedFilterUseCase

/**
 * Handles the launching of the Filter views for both phone and tablet.
 * Also consumes filter selection events raised by [FilterListFragment2] or
 * [FilterTreeFragment].
 *
 *
 * [FilterDetailFragment] is used to display the option selections for a [FilterData].
 */
@AndroidEntryPoint
class FilterListActivity : Hilt_FilterListActivity(), FilterListener, FilterCallback {
    /**
     * Re-read from R.bool.is_tablet in setupLayout and on every FilterCollectionDataEvent. It
     * decides whether details go into filter_detail_container or into FilterDetailActivity, and
     * whether popFilterDetails also removes the detail fragment.
     */
    var isTwoPane: Boolean = false
    /**
     * Index into collection.filters of the last selection made while the back stack was empty (top
     * level). It is used by reloadSelectedFilter and by onChildOptionsUpdatedEvent to find the
     * open group.
     */
    var phoneFilterPosition: Int = 0
    /**
     * Index inside selectedFilterGroup.filters of the last selection made while a group fragment
     * was on the back stack. It is reset to 0 whenever the group selection is cleared.
     */
    private var groupFilterPosition: Int = 0

    /**
     * Undoes group navigation: shows the list fragment again, removes the group fragment (and in
     * two-pane the detail fragment, restoring the empty state if one exists), pops the back stack
     * and forgets the group. Returns false without changes when the back stack is empty or the
     * activity is finishing, so onBackPressed moves on to its next step.
     */
    fun popFilterDetails(): Boolean {
        if (supportFragmentManager.backStackEntryCount > 0 && !isFinishing) {
            if (!isTwoPane) {
                // In single pane the transaction exists only if filterListFragment is set. Without
                // it the group fragment is not removed here and only the popBackStack below takes
                // it off.
                val transaction = filterListFragment?.run {
                    supportFragmentManager.beginTransaction().show(this)
                }
                groupFragment?.run {
                    transaction?.remove(this)
                }
                transaction?.commitAllowingStateLoss()
            } else {
                if (emptyDetailFragment != null) {
                    supportFragmentManager.beginTransaction().apply {
                        filterListFragment?.let { show(it) }
                        detailFragment?.let { remove(it) }

                        // The isAdded check keeps a group fragment that was built but never added
                        // from being removed.
                        groupFragment?.takeIf(Fragment::isAdded)?.let { remove(it)}
                        emptyDetailFragment?.let { show(it) }
                    }.commitAllowingStateLoss()
                } else {
                    // Only the two-pane path without an empty-state fragment resets the top-level
                    // position.
                    phoneFilterPosition = 0
                    supportFragmentManager.beginTransaction().apply {
                        groupFragment?.takeIf(Fragment::isAdded)?.let { remove(it)}
                        filterListFragment?.let { show(it) }
                        detailFragment?.let { remove(it) }
                    }.commitAllowingStateLoss()
                }
            }

            // Toggle the close icon
            setHomeButtonEnabled(false)
            if (filterManager?.hasSelectedFilters() == true) {
                setHomeButtonEnabled(true)
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
            }

            // Pops the entry that onFilterSelected added with addToBackStack when it pushed the
            // group fragment.
            supportFragmentManager.popBackStack()

            // With no group, reloadSelectedFilter falls back to phoneFilterPosition.
            selectedFilterGroup = null
            groupFilterPosition = 0
            return true
        }
        return false
    }

    /**
     * Object registered on garrinixBus in onCreate. Both closeActivity and onDestroy unregister
     * it, and unregisterEventSubscriber tolerates the second call.
     */
    private var eventSubscriber: EventSubscriber? = null
    var filterListFragment: FilterListFragment2? = null
    private var detailFragment: BaseFilterDetailFragment? = null
    private var groupFragment: FilterTreeFragment? = null
    private var emptyDetailFragment: EmptyStateFragment? = null
    private var selectedFilterGroup: FilterGroupData? = null
    /**
     * When non-null, setupLayout does not add a fresh list fragment.
     */
    private var savedState: Bundle? = null
    private var screenTitle: String? = null
    private var showAsDrawer: Boolean = false
    private var drawerRootView: View? = null
    private var drawerLayout: DrawerLayout? = null
    /**
     * Null until a sticky FilterCollectionDataEvent of type 2 or 3 supplies one, and only the
     * first one supplied is kept. Most handlers do nothing while it is null.
     */
    private var filterManager: FilterManager? = null
    private lateinit var toolbar: Toolbar
    /**
     * Set by showProgress so that a second dialog is not started while it is true.
     */
    @JvmField
    var loadingShown: Boolean = false

    @Inject
    lateinit var updateSelectedFilterUseCase: UpdateSelectedFilterUseCase

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var userPrefsBlocking: UserPrefsRepository
    /**
     * Created in onCreate. Shown and dismissed only on tablets; see showProgress and
     * dismissProgress.
     */
    private var progressDialog: ProgressDialog? = null
    @JvmField
    var optionsMenu: Menu? = null

    /**
     * Pushes the current filter list into the list fragment if it is visible. Otherwise it flags
     * the fragment with pendingUpdate and hands it the manager, so the fragment can apply the
     * change when it is shown. When the list is visible but the collection is null, nothing
     * happens.
     */
    private fun syncFilterListFragment() {
        if (filterListFragment?.isVisible == true) {
            filterManager?.collection?.filters?.let { list ->
                filterListFragment?.updateFilterList(list)
            }
        } else {
            filterListFragment?.run {
                pendingUpdate = true
                pendingList = this@FilterListActivity.filterManager
            }
        }
    }

    /**
     * Finishes and unregisters. In drawer mode it also locks the drawer closed, clears the root
     * background and replaces the exit animation with a slide to the right.
     */
    fun closeActivity() {
        finish()
        unregisterEventSubscriber()
        if (showAsDrawer) {
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            drawerRootView?.setBackgroundColor(FilterUtils.TRANSPARENT_COLOR)
            overridePendingTransition(0, R.anim.slide_out_right)
        }
    }

    /**
     * Edge-to-edge and the theme are set before super.onCreate so they are in place before any
     * view is inflated. The light theme is applied only outside drawer mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        progressDialog = ProgressDialog(this)
        // The "show_as_drawer" extra defaults to false, giving the full-screen layout.
        showAsDrawer = intent.getBooleanExtra(
            "show_as_drawer",
            false
        )
        if (!showAsDrawer) {
            setTheme(R.style.GarrinixAppTheme_Light)
        }

        super.onCreate(savedInstanceState)
        eventSubscriber = EventSubscriber()
        // A registration failure with IllegalArgumentException is logged rather than thrown, so a
        // repeated register does not crash the screen.
        try {
            garrinixBus.register(eventSubscriber)
        } catch (e: IllegalArgumentException) {
            AppLog.warn(TAG, "Attempt to register an already registered object - ${e.message}")
        }

        // Kept so that setupLayout, which also runs on configuration changes, knows whether the
        // activity was restored.
        savedState = savedInstanceState

        setupLayout()
    }

    /**
     * Runs from onCreate and again from every onConfigurationChanged. Each time it sets the
     * content view again, rebuilds the toolbar, re-reads isTwoPane and replaces the list fragment.
     * With three selected filters the title becomes screenTitle followed by " (3)".
     */
    private fun setupLayout() {
        if (showAsDrawer) {
            setContentView(R.layout.activity_filter_drawer)
        } else {
            setContentView(R.layout.activity_filters)
        }

        screenTitle = getString(R.string.filters)

        toolbar = findViewById(R.id.filter_toolbar)
        setSupportActionBar(toolbar)

        // On the first call filterManager may still be null, and then the plain title is used.
        if (filterManager?.hasSelectedFilters() == true) {
            val currentValidFilterCount = filterManager?.run {
                selectedFilters.size
            }

            setToolbarTitle(currentValidFilterCount?.let { "$screenTitle ($it)" })
            setHomeButtonEnabled(true)
        } else {
            setToolbarTitle(screenTitle)
        }

        toolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
        toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 18))

        if (showAsDrawer) {
            val drawerContent = findViewById<View>(R.id.filters_drawer_view_container)
            drawerLayout = findViewById(R.id.filters_drawer_layout)
            drawerLayout?.run {
                setFocusableInTouchMode(false)
                openDrawer(drawerContent)

                Handler(Looper.getMainLooper()).postDelayed(DrawerRunnable(this, 5), 350)
            }
            drawerRootView = drawerLayout?.rootView
        }

        // Read after the layout is set, so a configuration change can switch between one and two
        // panes.
        isTwoPane = resources.getBoolean(R.bool.is_tablet)

        // Gather the list of Filters
        val filters = filterManager?.collection?.filters

        // If no fragment exists launch list of Filters
        if (filters != null && savedState == null && !isFinishing) {
            // A new list fragment gets its own copy of the filters. The old fragment is removed in
            // the same transaction, so repeated setupLayout calls do not stack two lists in
            // filter_list_container.
            val previousListFragment = filterListFragment
            filterListFragment = FilterListFragment2().apply {
                filterList = ArrayList(filters)
                arguments = bundleOf("is_two_pane" to this@FilterListActivity.isTwoPane)
            }

            filterListFragment?.let {
                supportFragmentManager.beginTransaction().run {
                    previousListFragment?.let { old -> remove(old) }
                    add(R.id.filter_list_container, it, null)
                    commitAllowingStateLoss()
                }
            }
        }

        // A null token makes removeCallbacksAndMessages drop every pending callback and message on
        // that handler.
        HandlerHolder.pendingHandler?.removeCallbacksAndMessages(null)

        // Window insets are applied to the drawer layout in drawer mode, and to the activity root
        // layout otherwise.
        if (showAsDrawer) {
            findViewById<View>(R.id.filters_drawer_view_container)
            drawerLayout = findViewById(R.id.filters_drawer_layout)
            ViewCompat.setOnApplyWindowInsetsListener(drawerLayout as View, ViewPadding(28, 135, false))
        } else {
            val rootLayout = findViewById<View>(R.id.filters_activity_root_layout)
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout, ViewPadding(28, 135, false))
        }
    }

    /**
     * The bundle is emptied after super writes into it, so nothing saved by super, fragment state
     * included, reaches a recreated activity.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.clear()
    }

    /**
     * The progress dialog is dismissed before super.onDestroy, so it does not outlive its window.
     * The subscriber is unregistered afterwards.
     */
    override fun onDestroy() {
        progressDialog?.dismiss()
        super.onDestroy()
        unregisterEventSubscriber()
    }

    /**
     * Configuration changes are handled in place by rebuilding the whole layout rather than by
     * recreating the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setupLayout()
    }

    // Menu
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Apply is enabled only while selections exist. setToolbarTitle calls
        // invalidateOptionsMenu, which makes this run again, so the enabled state follows the
        // selection count.
        optionsMenu = menu
        menuInflater.inflate(R.menu.filter_activity_actions, menu)
        menu.findItem(R.id.action_apply).isEnabled = filterManager?.hasSelectedFilters() == true
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Apply copies the selected values into a new list, marks changePending and posts
     * ApplyFiltersEvent on container.events. It then replaces selectedFilters with an empty map;
     * the posted list is a separate copy and keeps its contents. The result is OK with selections
     * and CANCELED without them, and the activity closes in both cases.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.action_apply) {
            if (filterManager?.hasSelectedFilters() == true) {
                filterManager?.run {
                    val list = ArrayList<FilterData>()
                    list.addAll(selectedFilters.values)
                    changePending = true
                    AppLog.debug("FiltersManager", "FilterManager - request apply filter options")
                    container.events.post(ApplyFiltersEvent(list))
                    selectedFilters = HashMap()
                }
                setResult(Activity.RESULT_OK)
            } else {
                setResult(Activity.RESULT_CANCELED)
            }

            closeActivity()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setToolbarTitle(title: String?) {
        supportActionBar?.let {
            it.title = title
            it.invalidateOptionsMenu()
        }
    }

    private fun setHomeButtonEnabled(isEnabled: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(isEnabled)
    }

    // FilterModifier interaction
    override fun onFilterChanged(
        filter: FilterItem,
        filterString: String,
        isValid: Boolean,
        forced: Boolean
    ) {
        // Same handling as a FilterModifiedEvent from the bus.
        handleFilterModified(filter, filterString, isValid, forced)
    }

    // Handles the case when the user changes a filter value on the tree view.
    override fun onFilterValueChanged(filter: FilterData, filterString: String) {
        refreshFilterViews()
    }

    /**
     * Syncs the list fragment, and posts a refresh of the group fragment's adapter on its
     * mainHandler when the group view is visible.
     */
    private fun refreshFilterViews() {
        if (filterListFragment != null) {
            syncFilterListFragment()
        }

        groupFragment?.run {
            if (isVisible) {
                baseFilterAdapter.run {
                    mainHandler.post(RefreshRunnable(this, 4))
                }
            }
        }
    }

    @Subscribe
    fun onFilterInitializedOnPhone(initializedEvent: FilterInitializedEvent) {
        refreshFilterViews()
    }

    /**
     * event.type selects the case: 2 and 3 adopt the event's manager only when none is held yet
     * (the log calls these existing collection and undo); 1 refreshes selectedFilterGroup from the
     * event's collection by matching groupId. Afterwards the visible list is redrawn from the held
     * manager for types 2 and 1, with type 2 also clearing the group. An open group view gets the
     * group's filters. In two-pane, type 3 posts FilterListRunnable after 400 ms; any other type
     * reloads the current detail at once. The progress dialog is always dismissed.
     */
    @Subscribe(sticky = true)
    fun onFilterCollectionDataEvent(event: FilterCollectionDataEvent) {
        isTwoPane = resources.getBoolean(R.bool.is_tablet)
        val filterAction = event.type
        // isNew is true only for type 2, so in the type-3 branch below the runnable always gets 0.
        val isNew: Boolean = filterAction == 2
        val manager: FilterManager = event.manager

        when (filterAction) {
            2, 3 -> {
                AppLog.debug(TAG, "FCDataEvent - getting existing collection or undo filter changes")

                if (filterManager == null) {
                    filterManager = manager
                }
            }

            1 -> {
                AppLog.debug(TAG, "FCDataEvent - updating filter options")

                val group = selectedFilterGroup

                // For type 1 only the group instance is swapped; filterManager itself keeps its
                // existing object.
                if (group != null && filterManager != null) {
                    for (data in manager.collection.filters) {
                        if (data is FilterGroupData) {
                            if (data.groupId == group.groupId) {
                                selectedFilterGroup = data
                            }
                        }
                    }
                }
            }
        }

        // Update the views with the new FilterCollection
        filterManager?.let { current ->
            if (filterListFragment?.isVisible == true) {
                when (filterAction) {
                    2 -> {
                        filterListFragment?.updateFilterList(current.collection.filters)
                        selectedFilterGroup = null
                        groupFilterPosition = 0
                    }
                    1 -> {
                        filterListFragment?.updateFilterList(current.collection.filters)
                    }
                }
            }
        }

        selectedFilterGroup?.let { group ->
            if (groupFragment?.isVisible == true) {
                groupFragment?.run {
                    filterTreeAdapter.run {
                        items = group.filters
                        mainHandler.post(RefreshRunnable(this, 4))
                    }
                }
            }
        }

        if (isTwoPane && filterManager != null) {
            if (filterAction == 3) {
                val filterRunnable = FilterListRunnable(
                    this@FilterListActivity,
                    if (isNew) 1 else 0
                )
                Handler(Looper.getMainLooper()).postDelayed(filterRunnable, 400)
            } else {
                // re-launch the fragment with the new data
                reloadSelectedFilter()
            }
        }

        dismissProgress()
    }

    /**
     * When the group view is visible, the group is taken from collection.filters at
     * phoneFilterPosition (the top-level row that opened it). Its children are pushed into the
     * tree adapter, and the list fragment is marked pending so it catches up later. If that row is
     * not a FilterGroupData, the ClassCastException is logged and nothing changes. Without a
     * visible group, the list is synced instead.
     */
    @Subscribe
    fun onChildOptionsUpdatedEvent(event: ChildOptionsUpdatedEvent) {
        dismissProgress()

        if (groupFragment?.isVisible == true) {
            filterManager?.collection?.run {
                try {
                    val group = filters[phoneFilterPosition] as FilterGroupData
                    selectedFilterGroup = group

                    groupFragment?.run {
                        filterTreeAdapter.run {
                            items = group.filters
                            mainHandler.post(RefreshRunnable(this, 4))
                        }
                    }

                    filterListFragment?.run {
                        pendingUpdate = true
                        pendingList = this@FilterListActivity.filterManager
                    }
                } catch (e: ClassCastException) {
                    AppLog.warn(TAG, "Could not get group filter - $e")
                }
            }
        } else if (filterListFragment != null) {
            syncFilterListFragment()
        }
    }

    // FilterSelectedListener
    override fun onFilterSelected(
        selectedFilter: FilterItem,
        selectedFilterView: View,
        position: Int
    ) {
        // CacheKeys.sessionSuffix follows the selected filter when online, or offline if the data
        // is available offline or stored locally. Otherwise it keeps its previous value.
        if (networkManager.isConnected()) {
            CacheKeys.sessionSuffix = selectedFilter.filterId()
        } else {
            if (userPrefsBlocking.isAvailableOffline() || userPrefsBlocking.hasLocalCopy()) {
                CacheKeys.sessionSuffix = selectedFilter.filterId()
            }
        }

        // Track the position in case of user cancel or orientation change
        if (supportFragmentManager.backStackEntryCount <= 0) {
            phoneFilterPosition = position
        } else {
            groupFilterPosition = position
        }

        // If keyboard is open, hide it
        FilterUtils.hideKeyboard(this)

        filterManager?.run {
            AppLog.logger.debug("FILTER_DEBUG", "handleFilterSelected")

            // Lazy style filter, if enabled
            if (collection.lazyLoad && selectedFilter is FilterData) {
                lazyLoadPending = true

                AppLog.debug("FiltersManager", "FilterManager - request lazy load filter options")
                container.events.post(RequestLazyLoadFilterOptionsEvent(selectedFilter))
            }
        }

        // A group opens a FilterTreeFragment over the list, on the back stack so that
        // popFilterDetails can undo it. Its start position is 0 in two-pane and -1 in single pane.
        // If the group's filters are null, no fragment is built, yet the up arrow is still
        // enabled.
        if (selectedFilter is FilterGroupData) {
            selectedFilterGroup = selectedFilter
            groupFragment = selectedFilter.filters?.let { filters ->
                FilterTreeFragment().apply {
                    arguments = bundleOf(
                        "selected_filter_position" to if (this@FilterListActivity.isTwoPane) 0 else -1,
                        "dashboard_filters" to filters,
                        "is_two_pane" to this@FilterListActivity.isTwoPane
                    )
                }
            }

            groupFragment?.let { group ->
                supportFragmentManager.beginTransaction().run {
                    add(R.id.filter_list_container, group, null)
                    show(group)
                    addToBackStack(null)
                    commitAllowingStateLoss()
                }
            }

            setHomeButtonEnabled(true)
        } else {
            showFilterDetail(selectedFilter, position)
        }
    }

    override fun handleApiError(loginErrorString: String?, code: Int, isLoginError: Boolean) {
    }

    /**
     * Only on tablets, while not finishing and while no dialog has been shown yet.
     * FilterListRunnable with argument 2 is posted 400 ms later on the main looper.
     */
    private fun showProgress(message: String) {
        if (resources.getBoolean(R.bool.is_tablet) && !isFinishing && !loadingShown) {
            loadingShown = true
            progressDialog?.let { DialogHelper.showProgressDialog(it, message) }
            Handler(Looper.getMainLooper()).postDelayed(
                FilterListRunnable(
                    this@FilterListActivity,
                    2
                ), 400
            )
        }
    }

    /**
     * Tablet-only, matching showProgress. It does nothing if the dialog is not showing.
     */
    fun dismissProgress() {
        if (resources.getBoolean(R.bool.is_tablet) && progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
    }

    /**
     * Shows the progress message, then posts FilterListRunnable with argument 1 after 1000 ms. The
     * no-argument Handler binds to the calling thread's looper.
     */
    @Subscribe
    fun onRequestLazyLoadFilterOptionsEvent(m: RequestLazyLoadFilterOptionsEvent) {
        showProgress(getString(R.string.retrieving_filter))
        Handler().postDelayed(FilterListRunnable(this@FilterListActivity, 1), 1000)
    }

    @Subscribe
    fun onRequestUpdateFilterOptionsEvent(m: RequestUpdateFilterOptionsEvent) {
        showProgress(getString(R.string.updating_linked_filters))
    }

    /**
     * Only errors whose code equals "-107" are handled. The progress dialog is always dismissed
     * for them, and the non-cancelable alert appears only when there is no network connection.
     */
    @Subscribe
    fun onDashboardJSError(errorEvent: ApiError) {
        if (errorEvent.code == "-107") {
            dismissProgress()
            if (!networkManager.isConnected()) {
                AlertDialog.Builder(this).setTitle("Error loading filter").setMessage(errorEvent.message).setCancelable(false).setPositiveButton(R.string.ok, null).show()
            }
        }
    }

    @Subscribe
    fun onFilterModifiedOnPhone(initializedEvent: FilterModifiedEvent) {
        val filter: FilterItem = initializedEvent.filter
        val filterString = initializedEvent.filterString
        val isValid: Boolean = initializedEvent.isValid
        val forced = initializedEvent.isForced
        handleFilterModified(filter, filterString, isValid, forced)
    }

    /**
     * Updates selectedFilters, then the collection, the toolbar and the views. A filter counts as
     * active when it is valid and either already active or forced; for example valid, inactive and
     * forced gives active. Active groups add each active child by promptId. Active single filters
     * add or replace their own key. An inactive filter removes its key, or all of its children's
     * keys. A valid filter that stays active is never removed.
     */
    fun handleFilterModified(
        filter: FilterItem,
        filterString: String,
        isValid: Boolean,
        forced: Boolean
    ) {
        filterManager?.run {
            AppLog.logger.debug(
                "FILTER_DEBUG", "handleFilterModified: Filter " +
                        filter.filterId() + " Modified to " + filterString + ". isValid = " + isValid
            )
            AppLog.debug(
                "FiltersManager",
                "Filter " +
                        filter.filterId() + " Modified to " + filterString + ". isValid = " + isValid
            )

            val isActive = isValid && (filter.isActive || forced)
            // Size before the change; comparing it afterwards detects removals and additions that
            // alter the count.
            val appliedCount = selectedFilters.size

            if (isActive) {
                when (filter) {
                    is FilterGroupData -> {
                        filter.filters?.forEach {
                            // If the filter is active after modification, it must have a valid value
                            if (it.isActive) {
                                selectedFilters[it.promptId] = it
                            }
                        }
                    }
                    is FilterData -> {
                        val op = filter.operator
                        val key = filter.promptId

                        // Unless forced, choosing "missing" or "not missing" empties the
                        // selection before the filter itself is added.
                        if ((op == RelationalOperator.IS_MISSING
                                    || op == RelationalOperator.IS_NOT_MISSING)
                            && !forced
                        ) {
                            // "Missing" and "Not Missing" are exclusive: all other selections are removed
                            selectedFilters.clear()
                            // Example: with three selections, choosing IS_MISSING unforced leaves
                            // one entry, this filter. The size changes from 3 to 1.
                            selectedFilters[key] = filter
                        } else {
                            // If we have a valid Filter selected add it to or REPLACE in the collection
                            selectedFilters[key] = filter
                        }
                    }
                }
            } else if (!filter.isActive) {
                when (filter) {
                    is FilterData -> selectedFilters.remove(filter.promptId)
                    is FilterGroupData -> {
                        filter.filters?.forEach {
                            // Remove any child filter from the currently applied filter set
                            selectedFilters.remove(it.promptId)
                        }
                    }
                }
            }

            // A replacement under an existing key keeps the size, so it counts only through
            // isActive, not as deselected.
            val deselected = (selectedFilters.size != appliedCount)

            // Unless forced, a changed filter set only requests a linked update
            if ((isActive || deselected) && filter is FilterData) {
                // An unforced change to a single filter ends the run block here, whether or not it
                // is linked, so only forced changes reach the collection update below. A request
                // for new options is posted only when the filter is linked or its promptId is in
                // linkedKeys. The toolbar update and refresh after the block still run.
                if (!forced) {
                    if (filter.linked || filter.promptId in collection.linkedKeys) {
                        refreshPending = true

                        AppLog.debug("FiltersManager", "FilterManager - request update filter options")
                        container.events.post(RequestUpdateFilterOptionsEvent(filter))
                    }
                    return@run
                }
            }

            if ((isActive || deselected) && filter is FilterData) {
                // Retrieve old set, replace instance values and update
                collection.filters.also {
                    AppLog.logger.debug("FILTER_DEBUG", "updateFilterCollection")

                    // Matches by name. Inside each group only the first matching child is
                    // replaced. The outer loop stops only at a top-level match, so every group
                    // before that match is also searched.
                    for (i in it.indices) {
                        if (it[i] is FilterGroupData) {
                            val arrayList = (it[i] as FilterGroupData).filters

                            AppLog.logger.debug("FILTER_DEBUG", "updateFilterDataArrayList")
                            for (j in arrayList.indices) {
                                if ((filter as FilterData).name == arrayList[j].name) {
                                    // Store set with modified value
                                    arrayList[j] = filter
                                    break
                                }
                            }
                        } else {
                            if ((filter as FilterData).name == (it[i] as FilterItem).filterId()) {
                                // Store set with modified value
                                it[i] = filter
                                break
                            }
                        }
                    }

                    // Store set with modified value
                    collection.filters = it
                }

            }
        }



        // The title shows the selection count. Without selections, the up arrow stays only while
        // inside a group; at the top level the close icon is shown.
        if (filterManager?.hasSelectedFilters() == true) {
            val currentValidFilterCount = filterManager?.run {
                selectedFilters.size
            }
            AppLog.debug(TAG, "Total NEW Valid Filters = $currentValidFilterCount")
            setToolbarTitle(currentValidFilterCount?.let { "$screenTitle ($it)" })
            setHomeButtonEnabled(true)
        } else {
            setToolbarTitle(screenTitle)
            val isDetached = supportFragmentManager.backStackEntryCount <= 0
            setHomeButtonEnabled(!isDetached)

            if (isDetached) {
                toolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
            }
        }

        // Update the current instance of the selected group in case its state was replaced
        filterManager?.run {
            // While a group is open, the BooleanRef records whether any top-level group has an
            // active filter. The box and the manager are then handed to TaskRunnable3 on the main
            // looper; without an open group, DispatchTask gets the manager instead.
            if (selectedFilterGroup != null) {
                Ref.BooleanRef().also {
                    for (i in collection.filters.indices) {
                        if (collection.filters[i] is FilterGroupData) {
                            if ((collection.filters[i] as FilterGroupData).hasActiveFilter()) {
                                it.element = true
                                break
                            }
                        }
                    }

                    Handler(Looper.getMainLooper()).post(
                        TaskRunnable3(
                            this@FilterListActivity,
                            this@run,
                            it,
                            11
                        )
                    )
                }
            } else {
                Handler(Looper.getMainLooper()).post(
                    DispatchTask(
                        27,
                        this@FilterListActivity,
                        this@run
                    )
                )
            }
        }

        refreshFilterViews()
    }

    /**
     * The EmptyStateFragment is created once with type FILTER and reused afterwards. It is added
     * to the detail container only in two-pane while not finishing.
     */
    override fun showEmptyDetail() {
        if (emptyDetailFragment == null) {
            val type = EmptyStateType.FILTER
            emptyDetailFragment = EmptyStateFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("fragment_type", type)
                }
            }
        }

        if (!isFinishing && isTwoPane) {
            emptyDetailFragment?.let { empty ->
                supportFragmentManager.beginTransaction().run {
                    add(R.id.filter_detail_container, empty, null)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Only a FilterData with a manager present opens anything; null and groups are ignored.
     * isSelected is true when the filter's promptId is already a key in selectedFilters. The cache
     * key joins name and displayValue with '^', e.g. "Region^West".
     */
    private fun showFilterDetail(selectedFilter: FilterItem? = null, position: Int) {
        if (!isFinishing) {
            if (selectedFilter is FilterData && filterManager != null) {
                updateSelectedFilterUseCase.state.selectedFilter = selectedFilter

                val isSelected = filterManager?.run {
                    selectedFilters.keys.any { it == selectedFilter.promptId }
                } ?: false

                val title = "${selectedFilter.name}^${selectedFilter.displayValue}"

                if (isTwoPane) {
                    // If the current detail has an unfinished selection, it is kept. Its first tab
                    // gets a new adapter only when the new options list is shorter than the
                    // original: 4 options against 10 gives a new adapter, 12 against 10 gives
                    // none.
                    when {
                        (detailFragment is FilterDetailFragment &&
                                (detailFragment as FilterDetailFragment).hasPendingSelection) -> {

                            // A pending selection exists: only refresh the options list when it shrank
                            (detailFragment as FilterDetailFragment).run {
                                val size = originalFilterData.options?.size ?: 0

                                if (selectedFilter.options.size < size) {
                                    getFilterOptionsPagerAdapter().firstTabList?.adapter = FilterOptionsListAdapter(
                                        this@FilterListActivity,
                                        selectedFilter.options,
                                        hasValueOptions(selectedOperator)
                                    )
                                }
                            }
                        }
                        else -> {

                            // LIST and QUERY filters cache their options under the title the first
                            // time they are seen; a later call with the same title keeps the first
                            // entry.
                            if ((selectedFilter.mode == FilterMode.LIST || selectedFilter.mode == FilterMode.QUERY)
                                && !filterOptionsCache.containsKey(title)
                            ) {
                                filterOptionsCache[title] =
                                    OptionsCacheEntry(selectedFilter.options)
                            }

                            detailFragment = FilterFragmentFactory.create(position, selectedFilter, isSelected)
                            // FilterDetailFragment
                            supportFragmentManager.beginTransaction().run {
                                if (emptyDetailFragment != null && emptyDetailFragment!!.isVisible) {
                                    emptyDetailFragment?.run {
                                        remove(this)
                                    }
                                }

                                detailFragment?.let {
                                    add(R.id.filter_detail_container, it, null)
                                }
                                commitAllowingStateLoss()
                            }

                            // Runs the transaction at once, so the new detail fragment is attached
                            // before this method returns.
                            supportFragmentManager.executePendingTransactions()
                        }
                    }

                } else {
                    // FilterDetailActivity
                    Intent(this, FilterDetailActivity::class.java).apply {
                        putExtra("selected_filter_position", position)
                        putExtra("is_newly_created", isSelected)
                        startActivity(this)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the collection from its source, empties selectedFilters and posts a type-2
     * FilterCollectionDataEvent. That event redraws the visible list and clears the open group.
     * Returns true so onBackPressed stops, or false when nothing was selected.
     */
    fun clearPendingFilters(): Boolean {
        if (filterManager?.hasSelectedFilters() == true) {
            filterManager?.run {
                // The bus is read before the collection is replaced, and the event is posted on it
                // afterwards.
                val bus = eventBus
                collection = withFilters(collection.source)
                selectedFilters = HashMap()
                bus.post(FilterCollectionDataEvent(this, 2))
            }

            setToolbarTitle(screenTitle)
            val isDetached = supportFragmentManager.backStackEntryCount <= 0
            setHomeButtonEnabled(!isDetached)

            if (isDetached) {
                toolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
            }

            return true
        }

        return false
    }

    /**
     * Stores the flag on the visible group fragment if there is one, otherwise on the visible list
     * fragment. onBackPressed reads it to decide whether a detail view consumes the back press.
     */
    override fun onBackAllowedChanged(isEnabled: Boolean) {
        groupFragment?.run {
            if (isVisible) {
                this@run.filtersLoaded = isEnabled
                return
            }
        }

        filterListFragment?.run {
            if (isVisible) {
                filtersLoaded = isEnabled
                return
            }
        }
    }

    /**
     * Steps are tried in order and the first that applies ends the call: group flag, pop group,
     * list flag, clear selections, then the default finish. For example, at the top level with two
     * selections, the first back clears them and the second leaves the screen.
     */
    override fun onBackPressed() {
        // In filter tree mode the detail view handles the back press first
        if (groupFragment?.filtersLoaded == true) {
            if (detailFragment?.isVisible == true) {
                detailFragment?.initViews()
            }
            return
        }
        // Pop the fragment stack and switch back to top level
        if (popFilterDetails()) {
            return
        }

        if (filterListFragment?.filtersLoaded == true) {
            if (detailFragment?.isVisible == true) {
                detailFragment?.initViews()
            }
            return
        }

        // On the root filter list view, clear pending filter changes first
        if (clearPendingFilters() ) {
            return
        }

        super.onBackPressed()
    }

    /**
     * Any exception is logged, so calling this twice (closeActivity, then onDestroy) does not
     * crash.
     */
    private fun unregisterEventSubscriber() {
        try {
            garrinixBus.unregister(eventSubscriber)
        } catch (e: Exception) {
            AppLog.warn(TAG, "Attempt to unregister an already unregistered object - ${e.message}")
        }
    }

    /**
     * Uses the group position while a group is open, otherwise the top-level position. When there
     * is no group, or the group has no filters list, it falls back to the top-level collection.
     */
    fun reloadSelectedFilter() {
        val currentPosition = if(selectedFilterGroup != null) groupFilterPosition else phoneFilterPosition
        val filter: FilterItem? = selectedFilterGroup?.filters?.get(currentPosition)
            ?: filterManager?.collection?.filters?.get(currentPosition)
        showFilterDetail(filter, currentPosition)
    }

    companion object {
        private const val TAG: String = "FilterListActivity"

        /**
         * Shared by every instance of the activity and kept for the life of the process. It is
         * keyed by the "name^displayValue" title, and entries are only ever added, in
         * showFilterDetail.
         */
        val filterOptionsCache = HashMap<String, OptionsCacheEntry>()
    }
}
