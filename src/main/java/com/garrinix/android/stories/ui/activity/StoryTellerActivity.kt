/*
 * Hosts a StorytellerFragment that plays a DashboardStory one step at a time. The toolbar actions
 * move between steps, return to the story, annotate and open a step's notes. setupDashboard reads
 * the story from the intent, finishing if it is absent, installs the fragment and starts with the
 * navigation bar hidden. EventBus handlers then react to dashboard load, update and filter events
 * and to snapshot events. Each toolbar action is enabled from optionsMenuReady together with the
 * step flags and hasNotes, which this class reads but does not set. optionsMenuReady is cleared at
 * setup and by return-to-story, and set again by the loaded and updated events.
 */
package com.garrinix.android.stories.ui.activity

import android.content.Intent
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import com.garrinix.android.R
import com.garrinix.android.sketch.activity.SketchActivity
import org.greenrobot.eventbus.Subscribe
import unnamed.AppLogger
import unnamed.ApplyFiltersEvent
import unnamed.BookmarkEvent
import unnamed.ChipCardAdapter
import unnamed.DashboardLoadedEvent
import unnamed.DashboardLoadingStartEvent
import unnamed.DashboardStory
import unnamed.DashboardUpdatedEvent
import unnamed.DeepLinkCreatedEvent
import unnamed.ApplyEmbeddedFilterEvent as EmbeddedFilterAppliedEvent
import unnamed.FilterAppliedEvent
import unnamed.GarrinixStoryStep as StoryStep
import unnamed.ShareViewModel
import unnamed.SnapshotGeneratedEvent
import unnamed.SnapshotManager
import unnamed.StepSnapshotSavedEvent
import unnamed.StoryNotesMode as NotesMode
import unnamed.StoryState
import unnamed.StoryTellerFragment as StorytellerFragment
import unnamed.StorytellerDownloadRunnable
import unnamed.TypedHolder2
import unnamed.ViewPadding
import unnamed.getParcelableCompat

class StoryTellerActivity : Hilt_StoryTellerActivity() {

    private val viewModel: ShareViewModel by viewModels()
    private lateinit var mTitleTextView: TextView
    /**
     * Assigned in onPrepareOptionsMenu, so it exists only after the menu has been prepared once.
     */
    private lateinit var mAnnotationsMenuItem: MenuItem

    private lateinit var storyTellerNavigationBar: ViewGroup
    /**
     * Enables the step navigation actions when true and the return-to-story action when false.
     */
    var isStorytellerVisible = false
    /**
     * Once set to true it is never cleared here. A title click then keeps the bar hidden, while
     * with false a title click shows it.
     */
    var isNavigationHidden: Boolean = false
    var isAtFirstStep = true
    var isAtLastStep = false
    var hasNotes = false

    /**
     * Its `tertiary` is refreshed when a step snapshot is saved.
     */
    var snapshotHolder: TypedHolder2? = null

    private lateinit var mToolbar: Toolbar
    private var filterState: SnapshotManager? = null
    private var storyState: StoryState? = null

    /**
     * Reads the activity's current `intent`, not `newIntent`.
     */
    override fun setupDashboard(newIntent: Intent?) {
        setContentView(R.layout.activity_storyteller)
        val story = intent.getParcelableCompat(
            "extra_story",
            DashboardStory::class.java
        )

        // Without a story there is nothing to play, so the error is logged and the activity closes
        // before any views are set up.
        if (story == null) {
            garrinixCrashlyticsManager.logException(IllegalArgumentException("Running Storyteller activity with no parameters!"))
            finish()
            return
        }

        // Keeps the whole menu disabled until onDashboardLoaded or onDashboardUpdated.
        optionsMenuReady = false
        isStorytellerVisible = true

        mTitleTextView = findViewById<TextView>(R.id.storyteller_spinner)!!
        mTitleTextView.text = story.name
        mTitleTextView.setOnClickListener {
            setNavigationBarVisible(!isNavigationHidden)
        }

        mToolbar = findViewById<Toolbar>(R.id.storyteller_toolbar)!!
        mToolbar.title = ""
        setSupportActionBar(mToolbar)
        mToolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
        mToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        SketchActivity.shareDisabled = true

        val isNotTablet = !resources.getBoolean(R.bool.is_tablet)
        dashboardFragment = StorytellerFragment().apply {
            arguments = bundleOf(
                "extra_story" to story,
                "extra_enable_cache" to true,
                "extra_is_tablet" to isNotTablet
            )
            hostActivity = this@StoryTellerActivity
        }
        resetDashboardState(false, false, false)
        (dashboardFragment as StorytellerFragment).storyTellerActivity = this
        dashboardFragment?.let {
            // allowStateLoss stops the commit from throwing after the state has been saved, at the
            // cost of the transaction possibly being lost.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.storyteller_container, it)
            }
        }

        storyTellerNavigationBar = findViewById<ViewGroup>(R.id.storyteller_navigation_bar)!!

        // The bar starts hidden. updateNavigationState decides whether it is shown once the
        // dashboard has loaded or updated.
        setNavigationBarVisible(false)

        findViewById<View>(R.id.storyteller_activity_container)!!
            .apply {
                ViewCompat.setOnApplyWindowInsetsListener(
                    this,
                    ViewPadding(28, 135, false)
                )
            }
        findViewById<View>(R.id.storyteller_container)!!
            .apply {
                ViewCompat.setOnApplyWindowInsetsListener(
                    this,
                    ViewPadding(32, 135, false)
                )
            }

    }

    /**
     * Runs only while the bar is not flagged hidden. For example, with the fragment added, a
     * tablet, navigation enabled and the storyteller visible, the flag becomes true and the bar
     * hides after 300 ms. If any of these is false, the bar is shown after 300 ms and the method
     * runs again on the next event.
     */
    private fun updateNavigationState() {
        if (isNavigationHidden) {
            return
        }

        isNavigationHidden =
            dashboardFragment?.isAdded == true
                    && resources.getBoolean(R.bool.is_tablet)
                    && userPrefsBlocking.isNavigationEnabled()
                    && isStorytellerVisible

        Handler(mainLooper).postDelayed({
            setNavigationBarVisible(!isNavigationHidden)
        }, 300L)
        // With the bar hidden, the step's picture is taken for the step bar; the flag is cleared
        // again afterwards.
        Handler(mainLooper).postDelayed(StorytellerDownloadRunnable(this, 0), 300L)
    }

    /**
     * Records the id of the step being left in `label`, then moves `index` and reloads. For
     * example, with 5 items, going forward from index 2 sets label to items[2].id and index to 3.
     * Going forward at index 4, or back at index 0, throws. The menu avoids this through
     * isAtLastStep and isAtFirstStep.
     */
    private fun navigateStep(isForward: Boolean) {
        if (dashboardFragment?.isAdded != true) return

        // Annotation stays disabled until onDashboardLoaded turns it on again.
        annotateEnabled = false
        if (isForward) {
            val fragment = dashboardFragment as StorytellerFragment
            if (fragment.viewModel().index == fragment.viewModel().items.size - 1) {
                throw IllegalStateException("Already navigated to last story item. Forward navigation should not be allowed")
            }
            fragment.viewModel().label =
                (fragment.viewModel().items[fragment.viewModel().index] as StoryStep).id
            fragment.viewModel().index++
            fragment.reloadCurrentStep(false)
            fragment.updateActivityState()
        } else {
            val fragment = dashboardFragment as StorytellerFragment
            if (fragment.viewModel().index == 0) {
                throw IllegalStateException("Already navigated to first story item. Backward navigation should not be allowed")
            }
            fragment.viewModel().label =
                (fragment.viewModel().items[fragment.viewModel().index] as StoryStep).id
            fragment.viewModel().index--
            fragment.reloadCurrentStep(false)
            fragment.updateActivityState()
        }
    }

    /**
     * Hiding shows a down arrow and showing shows an up arrow beside the title. bringToFront puts
     * the bar above its sibling views in the layout.
     */
    private fun setNavigationBarVisible(isVisible: Boolean) {
        if (!isVisible) {
            storyTellerNavigationBar.visibility = View.GONE
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                android.R.drawable.arrow_down_float,
                0
            )
        } else {
            storyTellerNavigationBar.visibility = View.VISIBLE
            mTitleTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                android.R.drawable.arrow_up_float,
                0
            )
            storyTellerNavigationBar.bringToFront()
        }
    }

    override fun handleApiError(errMessage: String?, numOfRetries: Int, isGoToNextPageReq: Boolean) {
        // Errors are dropped unless the fragment is attached.
        if (dashboardFragment?.isAdded != true) return

        dashboardFragment?.onWebError(errMessage, numOfRetries, isGoToNextPageReq)
    }

    override fun handlesRefreshLocally() = false

    @Subscribe
    override fun onApplyFilterRequest(applyFilterEvent: ApplyFiltersEvent) {
        // The filters are only stored here and are not applied.
        pendingFilters = applyFilterEvent.filters
    }

    @Subscribe
    override fun onBookmarkCreated(refreshBookmarksEvent: BookmarkEvent) {
        reloadBookmarks()
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // super runs first so its items come before these. The three removed items never appear in
        // this screen.
        val onCreateOptionsMenu = super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.storyteller_activity_actions, menu)
        menu.removeItem(R.id.action_details)
        menu.removeItem(R.id.action_refresh)
        menu.removeItem(R.id.action_annotate_and_share)
        return onCreateOptionsMenu
    }

    @Subscribe
    override fun onDashboardLoaded(dashboardLoadEvent: DashboardLoadedEvent) {
        // Re-enables annotation, which navigateStep turned off.
        annotateEnabled = true
        // This is skipped until onPrepareOptionsMenu has run at least once to set
        // mAnnotationsMenuItem.
        if (::mAnnotationsMenuItem.isInitialized) mAnnotationsMenuItem.isEnabled = true
        optionsMenuReady = true
        updateNavigationState()
        invalidateOptionsMenu()
    }

    @Subscribe
    override fun onDashboardLoadingStart(dashboardLoadEvent: DashboardLoadingStartEvent) =
        resetDashboardState(true, true, false)

    @Subscribe
    override fun onDashboardUpdated(dashboardUpdatedEvent: DashboardUpdatedEvent) {
        // Same as onDashboardLoaded, but leaves the annotate state unchanged.
        optionsMenuReady = true
        updateNavigationState()
        invalidateOptionsMenu()
    }

    @Subscribe
    override fun onDeepLinkCreated(deepLinkCreateEvent: DeepLinkCreatedEvent) = shareDeepLink(deepLinkCreateEvent)

    @Subscribe
    fun onEmbeddedFilterApplied(embeddedFilterApplyEvent: EmbeddedFilterAppliedEvent) {
        if (dashboardFragment?.isAdded != true) return

        // The filter action is recorded only when the fragment has a tracker.
        dashboardFragment?.userActionTracker?.let {
            it.recordFilterAction()
        }
    }

    @Subscribe
    override fun onFilterApplied(filterApplyEvent: FilterAppliedEvent) =
        resetDashboardState(true, false, false)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Both ids run the same deep-link script in the fragment. The divider item is always
            // disabled in onPrepareOptionsMenu.
            R.id.action_annotate, R.id.action_divider -> {
                // The item counts as handled even when the fragment is not attached.
                if (dashboardFragment?.isAdded != true) return true

                dashboardFragment?.evaluateScript("window.birstmobile.createDeepLink()")
            }

            R.id.action_nav_back -> navigateStep(false)
            R.id.action_nav_forward -> navigateStep(true)
            R.id.action_return_to_story -> {
                if (dashboardFragment?.isAdded != true) return true

                // The menu stays disabled until onDashboardLoaded or onDashboardUpdated sets
                // optionsMenuReady again.
                optionsMenuReady = false
                invalidateOptionsMenu()
                val fragment = dashboardFragment as StorytellerFragment
                fragment.reloadCurrentStep(true)
                fragment.updateActivityState()
                // This follows the reload, so the dashboard state is reset after the step has
                // reloaded.
                resetDashboardState(true, false, false)
            }

            R.id.action_notes -> {
                if (dashboardFragment?.isAdded != true) return true

                // VIEW mode opens the notes read-only, so StoryStepNotesActivity hides its save
                // action.
                val mode = NotesMode.VIEW
                val listViewModel =
                    (dashboardFragment as StorytellerFragment).viewModel()

                // The step shown is the one at the list view model's current index.
                val storyStep: StoryStep =
                    (listViewModel.items[listViewModel.index] as StoryStep)

                val intent = Intent(this, StoryStepNotesActivity::class.java)
                intent.putExtra("extra_story_step", storyStep)
                intent.putExtra("extra_mode", mode)
                intent.putExtra("extra_story_step_position", 0)

                // Request code 503 identifies this launch when the notes activity returns a
                // result.
                startActivityForResult(intent, 503)
            }

            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Back is enabled only while the storyteller is visible, not at the first step, and once
        // the menu is ready.
        menu.findItem(R.id.action_nav_back).isEnabled =
            isStorytellerVisible && !isAtFirstStep && optionsMenuReady

        // Return-to-story is enabled only when the storyteller is not visible.
        menu.findItem(R.id.action_return_to_story).isEnabled =
            !isStorytellerVisible && optionsMenuReady

        menu.findItem(R.id.action_nav_forward).isEnabled =
            isStorytellerVisible && !isAtLastStep && optionsMenuReady

        menu.findItem(R.id.action_divider).isEnabled = false

        // Notes are enabled only when hasNotes is true and the menu is ready.
        menu.findItem(R.id.action_notes).isEnabled =
            hasNotes && optionsMenuReady

        // Kept so that onDashboardLoaded can enable annotation without rebuilding the menu.
        mAnnotationsMenuItem = menu.findItem(R.id.action_annotate)

        mAnnotationsMenuItem.isEnabled = annotateEnabled && optionsMenuReady

        menu.findItem(R.id.action_notification).isVisible = false
        return super.onPrepareOptionsMenu(menu)
    }

    @Subscribe
    fun onSnapshotGenerated(ev: SnapshotGeneratedEvent) {
        // Passed on unchanged to the fragment, if there is one.
        dashboardFragment?.onSnapshotGenerated(ev)
    }

    @Subscribe
    fun onStepSnapshotSaved(ev: StepSnapshotSavedEvent) {
        AppLogger.log("StorytellerActivity", "Snapshot of step saved! stepId = ${ev.stepId}")

        // tertiary must be the bar's ChipCardAdapter, otherwise this cast throws.
        snapshotHolder?.let {
            (it.tertiary as ChipCardAdapter).notifyDataSetChanged()
        }
    }

    companion object {
        @JvmStatic
        fun start(
            activity: FragmentActivity,
            story: DashboardStory,
        ) {
            // Only the story extra is set, and setupDashboard finishes the activity when it is
            // missing.
            activity.apply {
                Intent(this, StoryTellerActivity::class.java).apply {
                    putExtra("extra_story", story)
                    activity.startActivity(this)
                }
            }
        }
    }
}
