/*
 * Lets the user pick a dashboard from a hosted DashboardsFragment and returns the pick through
 * DashboardPickerResult. onCreate builds the fragment, gives it dependencies taken from the Hilt
 * component, and starts collecting the view model's picks. The search view is only created in
 * onCreateOptionsMenu, and paging and back presses check it to clear an active query before
 * anything else happens. Because of that, hasActiveQuery and its callers need the options menu to
 * have been created first.
 */
package com.garrinix.android.dashboard.ui

import android.app.SearchManager
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.SearchView
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppComponent
import unnamed.AppComponent2
import unnamed.AppContainer
import unnamed.DashboardPickerResult
import unnamed.DashboardsFragment
import unnamed.FilterUtils
import unnamed.ViewPadding
import unnamed.PickerCallback
import unnamed.PickerListener
import unnamed.SearchQueryListener
import unnamed.StateViewModel

@AndroidEntryPoint
class DashboardPickerActivity : Hilt_DashboardPickerActivity(), PickerCallback, PickerListener {

    /**
     * Replaced by a new fragment on every onCreate and set as that fragment's listener, so page
     * and selection callbacks come back to this activity.
     */
    lateinit var dashboardPickerFragment: DashboardsFragment
    /**
     * Assigned only in onCreateOptionsMenu; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dashboardSearchView: SearchView
    /**
     * Null when the intent has no extra_story_name.
     */
    @JvmField
    var storyName: String? = null

    internal val pickerViewModel: StateViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge drawing with transparent bars; the window-insets listener set at the end of
        // onCreate pads the content instead.
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        setContentView(R.layout.activity_dashboard_picker)

        storyName = intent.getStringExtra("extra_story_name")

        val toolbar: Toolbar? = findViewById(R.id.dashboard_picker_toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
            toolbar.setNavigationOnClickListener { finish() }
        }

        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false)
            ab.title = getString(R.string.select_a_dashboard)
        }

        dashboardPickerFragment = DashboardsFragment()
        dashboardPickerFragment.listener = this
        // The plain fragment gets the app's parts handed on, as MainActivity hands them to its own.
        val scope = (generatedComponent() as AppComponent).scope
        // All of these are set before the commit below, so the fragment already has them when it
        // is added.
        dashboardPickerFragment.garrinixCrashlyticsManager = garrinixCrashlyticsManager
        dashboardPickerFragment.garrinixAppContainer = scope.garrinixAppContainerProvider.get() as AppContainer
        dashboardPickerFragment.userPrefsBlocking = AppComponent2.getUserPrefsRepository(scope)
        dashboardPickerFragment.diskCacheManager = AppComponent2.getDashboardDiskCache(scope)
        dashboardPickerFragment.networkManager = AppComponent2.getNetworkManager(scope)

        // replace discards any fragment already in the container, for example one restored after
        // recreation. allowStateLoss stops the commit from throwing if state has already been
        // saved.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.dashboard_picker_container, dashboardPickerFragment, null)
        }

        // Launched in lifecycleScope, so the picks stop being collected when the activity is
        // destroyed; a pick returns the dashboard (and storyName, when set) to the caller.
        lifecycleScope.launch {
            // The result handler is cast to a suspending one-argument function so each emitted
            // pick can be passed to it in order.
            @Suppress("UNCHECKED_CAST")
            val onPicked = DashboardPickerResult(this@DashboardPickerActivity, null) as suspend (Any?) -> Any?
            pickerViewModel.stateFlow.collect { onPicked(it) }
        }

        // Pads the root container from the window insets, since edge-to-edge drawing leaves that
        // to the app.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.dashboard_picker_activity_container),
            ViewPadding(28, 135, false)
        )
    }

    /**
     * The search view gets a SearchQueryListener bound to this activity, plus the searchable info
     * that SearchManager holds for this component.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dashboard_picker_activity_actions, menu)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.action_picker_search)
        dashboardSearchView = searchMenuItem.actionView as SearchView
        dashboardSearchView.setOnQueryTextListener(SearchQueryListener(this, 0))
        dashboardSearchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        dashboardSearchView.queryHint = getString(R.string.dashboard_search_hint)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Item selections need no handling here.
     */
    override fun onItemSelected(position: Int) {
    }

    /**
     * Moving to another page while a query is active resets filtering. For example, with "sales"
     * typed and a swipe to page 2, filterTab(2, "") is called, the expanded search collapses and
     * loses focus, and the keyboard is hidden.
     */
    override fun onPageScrolled(position: Int, positionOffset: Int) {
        if (hasActiveQuery()) {
            dashboardPickerFragment.filterTab(position, "")
            if (!dashboardSearchView.isIconified) {
                dashboardSearchView.onActionViewCollapsed()
                dashboardSearchView.clearFocus()
            }
            FilterUtils.hideKeyboard(this)
        }
    }

    /**
     * With an active query, the first back press clears it, submitting the empty query so
     * listeners see the reset, and collapses the search; only a later press goes to the default
     * handling.
     */
    override fun onBackPressed() {
        if (hasActiveQuery()) {
            dashboardSearchView.setQuery("", true)
            dashboardSearchView.onActionViewCollapsed()
            return
        }
        super.onBackPressed()
    }

    /**
     * API errors are ignored in the picker.
     */
    override fun handleApiError(message: String?, code: Int, showDialog: Boolean) {
        // no-op
    }

    /**
     * A query counts as active only while the search view is expanded and FilterUtils.isBlankText
     * rejects its text.
     */
    fun hasActiveQuery(): Boolean {
        return !dashboardSearchView.isIconified && !FilterUtils.isBlankText(dashboardSearchView.query)
    }

    companion object {
        /**
         * Zero, the same value as Activity.RESULT_CANCELED.
         */
        @JvmField
        val RESULT_CODE_DEFAULT: Int = 0
    }
}
