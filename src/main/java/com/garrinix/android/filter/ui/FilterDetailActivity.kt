/*
 * Edits the one filter selected in FilterDetailViewModel, using a fragment from
 * FilterFragmentFactory, and passes the user's changes onto garrinixBus as FilterInitializedEvent
 * and FilterModifiedEvent. Incoming FilterCollectionDataEvents are applied only while
 * FilterStateHolder reports a pending refresh. If no filter fragment is added yet, the update is
 * kept in pendingFilterUpdate and posted to the main thread when a fragment attaches. Options for
 * list and query filters go into a process-wide cache keyed by name and prompt id. Option-update
 * events show and hide a progress dialog.
 */
package com.garrinix.android.filter.ui

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppLogger
import unnamed.BaseFilterFragment
import androidx.fragment.app.Fragment
import unnamed.ChildOptionsUpdatedEvent
import unnamed.DialogHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.FilterCallback
import unnamed.FilterInitializedEvent
import unnamed.FilterCollectionDataEvent
import unnamed.FilterData
import unnamed.FilterDetailFragment
import unnamed.FilterDetailViewModel
import unnamed.FilterFragmentFactory
import unnamed.FilterItem
import unnamed.FilterMode
import unnamed.OptionsCacheEntry
import unnamed.RequestUpdateFilterOptionsEvent
import unnamed.FilterGroupData
import unnamed.FilterModifiedEvent
import unnamed.ViewPadding
import unnamed.FilterStateHolder

@AndroidEntryPoint
class FilterDetailActivity : Hilt_FilterDetailActivity(), FilterCallback {

    internal val filterViewModel: FilterDetailViewModel by viewModels()

    /**
     * Only isRefreshPending is read from this holder, and it decides whether collection events are
     * applied.
     */
    @Inject
    lateinit var userPrefsBlocking: FilterStateHolder

    private var optionsMenu: Menu? = null
    /**
     * Created in onCreate before any early return, so onDestroy can always dismiss it.
     */
    private lateinit var linkedFiltersProgressDialog: ProgressDialog
    /**
     * Set on a fresh start in onCreate and again whenever a BaseFilterFragment attaches.
     */
    private var currentFragment: BaseFilterFragment? = null
    /**
     * Stays false until an added fragment reports otherwise through onBackAllowedChanged.
     */
    private var backAllowed: Boolean = false
    /**
     * Holds the latest collection update that arrived while no filter fragment was added; a later
     * event replaces an earlier one.
     */
    var pendingFilterUpdate: Runnable? = null

    /**
     * Posting through this handler runs a deferred update after onAttachFragment returns, on the
     * main thread.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        linkedFiltersProgressDialog = ProgressDialog(this)
        setContentView(R.layout.activity_filter_detail)

        val toolbar: Toolbar? = findViewById(R.id.filter_details_toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener { onBackPressed() }
        }

        val ab = supportActionBar
        if (ab != null) {
            // The title uses displayName unless it is null or empty, and name otherwise. For
            // example, displayName "" with name "Region" gives "Region". With no selected filter
            // the title is left unchanged.
            val filter = filterViewModel.selection.state.selectedFilter
            if (filter != null) {
                val displayName = filter.displayName
                if (displayName != null && displayName.isNotEmpty()) {
                    ab.title = displayName
                } else {
                    ab.title = filter.name
                }
            }
            ab.setDisplayHomeAsUpEnabled(true)
            ab.setHomeActionContentDescription(getString(R.string.cd_close))
        }

        // currentFragment is assigned here for a fresh start; after recreation it is set again when
        // the restored fragment attaches.
        if (savedInstanceState == null) {
            // Without a selected filter, the exception is logged and onCreate returns before any
            // fragment is added or insets listeners are set.
            val filter = filterViewModel.selection.state.selectedFilter
            if (filter == null) {
                garrinixCrashlyticsManager.logException(IllegalArgumentException("Opening Filter Detail activity without any selected filter"))
                return
            }
            // Defaults are -1 for the position and false for is_newly_created when the extras are
            // missing.
            val position = intent.getIntExtra("selected_filter_position", -1)
            val isNewlyCreated = intent.getBooleanExtra("is_newly_created", false)
            val fragment = FilterFragmentFactory.create(position, filter, isNewlyCreated)
            currentFragment = fragment

            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.filter_detail_container, fragment, null)
            }
        }

        // The root and the fragment container each get their own insets padding.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.filter_detail_root),
            ViewPadding(28, 135, false)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.filter_detail_container),
            ViewPadding(32, 135, false)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.optionsMenu = menu
        menuInflater.inflate(R.menu.filter_details_activity_actions, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // OK announces the filter as initialized and closes; any other item goes to the default
        // handling.
        if (item.itemId == R.id.action_ok) {
            garrinixBus.post(FilterInitializedEvent())

            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * While an added fragment allows it, back resets that fragment's views with initViews and is
     * consumed; otherwise the activity handles back as usual.
     */
    override fun onBackPressed() {
        if (currentFragment != null && currentFragment!!.isAdded() && backAllowed) {
            if (currentFragment != null) {
                currentFragment!!.initViews()
            }

            return
        }

        super.onBackPressed()
    }

    // Runs an update that arrived before the filter fragment was added
    override fun onAttachFragment(fragment: Fragment) {
        // Any BaseFilterFragment that attaches, a restored one included, becomes the current
        // fragment.
        if (fragment is BaseFilterFragment) {
            currentFragment = fragment
        }
        val pending = pendingFilterUpdate
        // Every attach of any fragment posts the update again while pendingFilterUpdate is still
        // set.
        if (pending != null) {
            mainHandler.post(pending)
        }
    }

    /**
     * A value change posts the same event as the OK action.
     */
    override fun onFilterValueChanged(filter: FilterData, text: String) {
        garrinixBus.post(FilterInitializedEvent())
    }

    override fun onSaveInstanceState(outstate: Bundle) {
        // Clearing before super keeps everything the framework saves, fragment state
        // included, so the fragment is restored on recreation.
        outstate.clear()

        super.onSaveInstanceState(outstate)
    }

    override fun onDestroy() {
        // Dismissing here keeps a still-visible progress dialog from outliving the activity's
        // window.
        linkedFiltersProgressDialog.dismiss()
        super.onDestroy()
    }

    /**
     * API errors are ignored here.
     */
    override fun handleApiError(message: String?, code: Int, showDialog: Boolean) {
        // no-op
    }

    /**
     * EventBus calls this for each posted FilterCollectionDataEvent; the update is applied now or
     * deferred, depending on whether the filter fragment is added.
     */
    @Subscribe
    fun onUpdateFilterCollection(event: FilterCollectionDataEvent) {
        AppLogger.log("FilterDetailActivity", "FilterDetailActivity - FilterCollectionDataEvent received")

        if (userPrefsBlocking.isRefreshPending()) {
            val fragment = currentFragment
            if (fragment != null && fragment.isAdded()) {
                processFilterCollection(event)
            } else {
                pendingFilterUpdate = Runnable { processFilterCollection(event) }
            }
        }
    }

    /**
     * Reports that arrive while no fragment is added are dropped, and backAllowed keeps its
     * previous value.
     */
    override fun onBackAllowedChanged(allowed: Boolean) {
        val fragment = currentFragment
        if (fragment != null && fragment.isAdded()) {
            backAllowed = allowed
        }
    }

    override fun onFilterChanged(filter: FilterItem, text: String, valid: Boolean, added: Boolean) {
        AppLogger.log("FilterDetailActivity", "Filter ${filter.title()} Modified to $text. isValid = $valid")
        // The added flag is carried as isForced.
        garrinixBus.post(FilterModifiedEvent().apply {
            this.filter = filter
            filterString = text
            isValid = valid
            isForced = added
        })
    }

    /**
     * The dialog shows the "updating linked filters" text until a ChildOptionsUpdatedEvent hides
     * it.
     */
    @Subscribe
    fun onRequestUpdateFilterOptionsEvent(event: RequestUpdateFilterOptionsEvent) {
        DialogHelper.showProgressDialog(linkedFiltersProgressDialog, getString(R.string.updating_linked_filters))
    }

    @Subscribe
    fun onChildOptionsUpdatedEvent(event: ChildOptionsUpdatedEvent) {
        if (linkedFiltersProgressDialog.isShowing) {
            // hide, not dismiss, so the same dialog can be shown again by the next request.
            linkedFiltersProgressDialog.hide()
        }
    }

    /**
     * For example, with items [Group{A, B}, C] where A and C match the selected prompt id, A is
     * applied and B is skipped, then C is applied and the method returns.
     */
    fun processFilterCollection(event: FilterCollectionDataEvent) {
        val collection = event.collection

        for (item in collection.filters) {
            if (item is FilterGroupData) {
                // A match inside a section only ends that section; the remaining items are still checked
                for (filterData in item.filters) {
                    if (applyFilterIfMatching(filterData)) {
                        break
                    }
                }
                continue
            }
            if (item is FilterData && applyFilterIfMatching(item)) {
                return
            }
        }
    }

    fun applyFilterIfMatching(data: FilterData): Boolean {
        // A filter matches when its promptId equals the selected filter's promptId.
        if (data.promptId == filterViewModel.selection.state.selectedFilter?.promptId) {
            when (data.mode) {
                FilterMode.LIST, FilterMode.QUERY -> {
                    // The cache key joins name and prompt id with "^", for example "Region^7".
                    val filterName = data.name + "^" + data.promptId
                    val fragment = currentFragment
                    val selectionExists = fragment is FilterDetailFragment && fragment.hasPendingSelection

                    // Options are cached only while the fragment holds no pending selection, and
                    // the first entry for a key is kept.
                    if (!selectionExists && !filterOptionsCache.containsKey(filterName)) {
                        filterOptionsCache.put(filterName, OptionsCacheEntry(data.options))
                    }
                }

                else -> { /* no-op */ }
            }
            // When no fragment exists nothing is applied, yet the match still returns true and
            // ends the caller's search.
            currentFragment?.applyFilter(data)
            return true
        }
        return false
    }

    companion object {
        /**
         * A plain HashMap shared by every instance of this activity and kept across recreation;
         * this class adds entries but never removes them.
         */
        val filterOptionsCache: MutableMap<String, OptionsCacheEntry> = HashMap()
    }
}
