/*
 * Hosts the story editor: a fragment shows the selected dashboard, and a horizontal slide bar
 * lists the story's steps, which can be selected, added or annotated. Steps arrive from
 * writerViewModel's dashboardFlow into onStepsLoaded, which builds or refreshes the slide bar
 * through mapSteps. Picking a slide or a dashboard updates the inherited collection and dashboard
 * fields and reloads the fragment's URL. EventBus events for loading start, loaded and updated
 * then toggle slide navigation and capture step snapshots. New bookmarks become new or completed
 * steps through storyViewModel. Exiting by back press or the toolbar close button first passes
 * through confirmExitIfIncomplete.
 */
package com.garrinix.android.stories.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.viewModelScope
import com.garrinix.android.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject
import android.text.TextUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.ActionClickListener3
import unnamed.AppLogger
import unnamed.ApplyFiltersEvent as ApplyFilterRequest
import unnamed.ExpandableChild
import unnamed.BookmarkEvent
import unnamed.BookmarkParser
import unnamed.BookmarksViewModel as BookmarkViewModel
import unnamed.ChipCard as CardioHorizontalMenu
import unnamed.ChipCardAdapter as StoriesAdapter
import unnamed.ClickDispatcher2
import unnamed.Dashboard
import unnamed.DashboardCollection
import unnamed.DashboardCollectionsViewModel2
import unnamed.DashboardLoadedEvent
import unnamed.DashboardLoadingStartEvent
import unnamed.DashboardUpdatedEvent
import unnamed.DashboardUrlBuilder as EmbedUrlBuilder
import unnamed.DashboardUtils
import unnamed.DeepLinkCreatedEvent
import unnamed.DialogHelper
import unnamed.FilterAppliedEvent
import unnamed.GarrinixStoryStep as StoryStep
import unnamed.DashboardStory
import unnamed.LifecycleFlows
import unnamed.StepSnapshotSavedEvent
import unnamed.StoryOpener
import unnamed.StoryState
import unnamed.StoryStepRequest
import unnamed.StoryStepsState
import unnamed.StoryWriterFragment
import unnamed.UiHelpers
import unnamed.ViewPadding
import unnamed.completeStep
import unnamed.createStep
import unnamed.dataLoad
import unnamed.onStoryAction

/**
 * Editor activity whose state is split between its own flags, the shared StoryState held by
 * garrinixAppContainer, and the collection and dashboard fields it inherits.
 */
class StoryWriterActivity : Hilt_StoryWriterActivity() {

    /**
     * Set only when the intent carries an existing story; it keeps slide navigation disabled when
     * the bar is first shown.
     */
    var hasStoryExtra = false
    /**
     * Despite its name, the first-load block in onStepsLoaded runs while this is false, and that
     * block then sets it to true; only the existing-story path sets it false.
     */
    var isFirstLoad = true
    /**
     * Local copy of the story's steps, replaced on each steps emission; a notes result edits it in
     * place by position.
     */
    var steps: ArrayList<StoryStep>? = null
    lateinit var storyWriter: StoryState
    var horizontalMenu: CardioHorizontalMenu? = null
    /**
     * Becomes true the first time showNavigationBar builds the menu; after that, step changes go
     * through updateNavigationBar instead.
     */
    var isNavigationBarShown = false
    /**
     * These two flags tell onBookmarkCreated to turn the next created bookmark into a step; the
     * dashboard-step flag wins when both are set.
     */
    var isAddingDashboardStep = false
    var isAddingStep = false
    /**
     * Step and slide position waiting for a bookmark; both are cleared after the next parsed
     * bookmark event while isAddingStep is set.
     */
    var pendingStep: StoryStep? = null
    var pendingStepPosition = -1
    /**
     * Tells the next onDashboardUpdated to capture a snapshot of the current step; that handler
     * consumes it once.
     */
    var hasPendingDashboardUpdate = false
    var isTablet = false
    var navigationBar: ViewGroup? = null
    /**
     * Recomputed on each steps load from isStepListEmpty, so the exit prompt only shows while the
     * story has an empty, non-null step list.
     */
    var isIncompleteCheckEnabled = true

    // Maps each slide item of the navigation bar to the story step it renders
    var stepsByItem: HashMap<Any, StoryStep> = HashMap()

    val bookmarkViewModel: BookmarkViewModel by viewModels()

    val storyViewModel: StoryOpener by viewModels()

    /**
     * Supplies the steps flow, the collections flow and the dashboard content that mapSteps and
     * onDashboardLoadingStart load.
     */
    val writerViewModel: DashboardCollectionsViewModel2 by viewModels()

    /**
     * Must run before any handler touches storyWriter, because that lateinit field is assigned
     * here.
     */
    override fun setupDashboard(intent: Intent?) {
        setContentView(R.layout.activity_storywriter)
        storyWriter = garrinixAppContainer.storyState

        steps = ArrayList()

        isTablet = resources.getBoolean(R.bool.is_tablet)

        toolbar = findViewById(R.id.storywriter_toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar?.setNavigationIcon(R.drawable.ic_close_light_selectable)
            // The activity finishes only when no prompt was shown; otherwise the dialog decides.
            toolbar?.setNavigationOnClickListener {
                if (!confirmExitIfIncomplete()) {
                    finish()
                }
            }
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.title = ""

        val bundle = this.intent.extras

        navigationBar = findViewById(R.id.storywriter_navigation_bar)

        // With no extras at all, no fragment is created, and showStoryFragment is never called
        // from here.
        bundle?.let { b ->
            if (b.containsKey("extra_story")) {
                //If story is passed in via bundle, must be an already existing story.
                val story = b.get("extra_story") as DashboardStory?
                    ?: throw IllegalStateException("Story cannot be null")
                // An existing story starts on a blank page with isFirstLoad false, so its first
                // steps emission triggers the one-time loading setup in onStepsLoaded.
                hasStoryExtra = true
                isFirstLoad = false

                val fragment = StoryWriterFragment()
                fragment.arguments = bundleOf(
                    "extra_uri" to "about:blank",
                    "extra_story" to story,
                    "extra_enable_cache" to true,
                    "extra_is_tablet" to isTablet
                )
                dashboardFragment = fragment

                showStoryFragment()
            } else {
                //Load the first dashboard
                readExtras()
                //Show dashboard title on picker
                val title = b.getString("dashboard_name", getString(R.string.cd_story))
                setSpinnerTitle(title)
                // Builds the URL from the collection and dashboard set up by readExtras;
                // requireSelectedDashboard expects a selected dashboard at this point.
                val url = EmbedUrlBuilder.buildUrl(
                    garrinixAppContainer, collectionUuid, requireSelectedDashboard().id, null, !isTablet
                )
                val storyName = b.getString("extra_story_name")

                val fragment = StoryWriterFragment()
                val arguments = Bundle()
                // An empty or null URL leaves "extra_uri" absent from the fragment arguments
                // rather than empty.
                if (!TextUtils.isEmpty(url)) {
                    arguments.putString("extra_uri", url)
                }
                arguments.putString("extra_story_name", storyName)
                arguments.putBoolean("extra_enable_cache", true)
                arguments.putBoolean("extra_is_tablet", isTablet)
                fragment.arguments = arguments
                dashboardFragment = fragment

                showStoryFragment()
            }
        }

        // Arms the snapshot of the current step for the first onDashboardUpdated.
        hasPendingDashboardUpdate = true

        // Each of the three containers gets its own window-insets padding listener, so they react
        // to system bars independently.
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.storywriter_activity_container)!!,
            ViewPadding(28, 135, false)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.storywriter_container)!!,
            ViewPadding(32, 135, false)
        )
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById<View>(R.id.storywriter_navigation_bar)!!,
            ViewPadding(32, 135, false)
        )
    }

    override fun onBookmarksLoaded(
        bookmarkList: List<ExpandableChild>,
        collectionId: String,
        dashboardId: String,
        isRefresh: Boolean,
    ) {
        super.onBookmarksLoaded(bookmarkList, collectionId, dashboardId, isRefresh)
        // Rebuilds the options menu so it reflects the newly loaded bookmarks.
        invalidateOptionsMenu()
    }

    fun showStoryFragment() {
        val fragment = dashboardFragment
        // Gives the fragment back-references to this activity before it is attached, then clears
        // dashboard state so no stale flags carry over.
        if (fragment != null) {
            (fragment as StoryWriterFragment).writerActivity = this
            fragment.listener = this
            resetDashboardState(
                false,
                false,
                false
            )

            // allowStateLoss lets the replace commit even after state has been saved, at the cost
            // of losing it on restore.
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.storywriter_container, fragment, null)
            }
        }
    }

    fun mapSteps(list: ArrayList<StoryStep>): ArrayList<Any> {
        garrinixAppContainer

        val viewModel = writerViewModel
        // Blocks the calling thread until dataLoad returns the content used for the slide
        // previews.
        val content = runBlocking { viewModel.dataLoad() }

        val slides = UiHelpers.buildSlideItems(this, list, content)

        // A fresh map on each call drops entries for slides from earlier mappings.
        stepsByItem = HashMap()

        //Slides are in the same order as the steps
        for (i in list.indices) {
            // Requires slides to have at least as many entries as list; for 3 steps, slides[0],
            // slides[1] and slides[2] map to steps 0, 1 and 2.
            stepsByItem[slides[i]] = list[i]
        }

        return slides as ArrayList<Any>
    }

    /**
     * Returns true only when the delete prompt was shown, and callers must then stay open. "Yes"
     * deletes the story and closes the writer (ActionClickListener3 kind 7), "No" does nothing.
     */
    fun confirmExitIfIncomplete(): Boolean {
        // The prompt needs all of these: the check enabled, the fragment's dashboard loaded, and a
        // story on the fragment.
        if (isIncompleteCheckEnabled) {
            val fragment = dashboardFragment
            if (fragment != null && fragment.dashboardLoaded) {
                val story = (dashboardFragment as StoryWriterFragment).story
                if (story != null) {
                    val storyId = story.id
                    DialogHelper.showAlertDialog(
                        this,
                        getString(R.string.story_incomplete),
                        getString(R.string.yes),
                        ActionClickListener3(7, this, storyId),
                        getString(R.string.no),
                        { _, _ -> },
                        null
                    )
                    return true
                }
            }
        }
        return false
    }

    fun isStepListEmpty(): Boolean {
        // A null step list yields false, so a story whose steps were never set does not count as
        // empty.
        val stepList = garrinixAppContainer.storyState.steps as ArrayList<*>?
        return stepList != null && stepList.isEmpty()
    }

    /**
     * Maps the loaded StorySteps to the Dashboard previews/icons on the UI
     * and renders the horizontal scroller with the correct previews/icons
     */
    fun onStepsLoaded(stepList: List<StoryStep>, currentItem: Int) {
        //Update the set with the deletion or addition of steps
        steps = ArrayList(stepList)

        // One-time setup: turns on loading state and, when bookmarks are off, loads the first
        // step's bookmarks.
        if (!isFirstLoad) {
            isFirstLoad = true
            updateLoadingState(false)

            if (!bookmarksEnabled && stepList.isNotEmpty()) {
                val step = stepList[0]
                val dashboardId = step.dashboardId
                if (dashboardId != null) {
                    bookmarkViewModel.loadBookmarks(step.collectionId, dashboardId)
                }
            }
        }

        // Must run before the bar is updated, so a back press right after this load already sees
        // the new prompt rule.
        isIncompleteCheckEnabled = isStepListEmpty()
        if (isNavigationBarShown) {
            steps?.let { updateNavigationBar(it) }
        } else if (!stepList.isEmpty()) {
            steps?.let { showNavigationBar(mapSteps(it)) }

            // With a currentItem of -1, nothing is selected; otherwise that step is selected even
            // if showNavigationBar declined to build the bar.
            if (currentItem != -1) {
                selectStep(stepList[currentItem], currentItem)
            }
        }

        invalidateOptionsMenu()
    }

    /**
     * Updates the filter state and disables the step navigation while a dashboard is loading.
     * @param isStoryWriterShown Whether the filter state is forced on even when bookmarks are enabled.
     */
    fun updateLoadingState(isStoryWriterShown: Boolean) {
        // With bookmarks enabled and isStoryWriterShown false, the second argument is false; every
        // other combination passes true.
        resetDashboardState(
            true,
            !bookmarksEnabled || isStoryWriterShown,
            false
        )
        setNavigationEnabled(false)
    }

    fun refreshSteps() {
        // Works on a copy so mapSteps never receives a null list; null or empty steps give an
        // empty slide list.
        val steps = ArrayList<StoryStep>()
        this.steps?.let { if (!it.isEmpty()) steps.addAll(it) }
        showNavigationBar(mapSteps(steps))
    }

    fun showNavigationBar(items: ArrayList<Any>) {
        // No-op once shown, and also until a story is set and the options menu is ready;
        // onDashboardLoaded and onDashboardUpdated retry through refreshSteps.
        if (!isNavigationBarShown && garrinixAppContainer.storyState.story != null && optionsMenuReady) {
            val menu = CardioHorizontalMenu()
            menu.initialized = true
            menu.anchorView = navigationBar
            val adapter = StoriesAdapter(this, items, this)
            adapter.editable = true
            // Mode 2 and an editable adapter are what setNavigationEnabled and updateNavigationBar
            // check for before changing the bar.
            menu.mode = 2
            menu.editAdapter = adapter
            menu.items = items
            menu.title = getString(R.string.add_slide)
            menu.showChipCard(this, 2)
            horizontalMenu = menu

            navigationBar?.visibility = View.VISIBLE
            navigationBar?.bringToFront()

            isNavigationBarShown = true
            // An existing story opened from the intent starts with navigation disabled.
            setNavigationEnabled(!hasStoryExtra)
        }
    }

    fun selectStep(step: StoryStep, index: Int) {
        val writer = garrinixAppContainer.storyState
        // Stores the selection in the shared StoryState, where onDashboardUpdated reads it back to
        // snapshot this step.
        writer.currentStep = step
        writer.selectedStepIndex = index

        hasPendingDashboardUpdate = true

        val collectionId = step.collectionId
        // When the step's dashboard is not found in allCollections, the collection fields,
        // fragment URL and spinner title all stay as they were.
        val positions = DashboardUtils.findDashboardPosition(
            collectionId,
            step.dashboardId,
            allCollections
        )

        if (positions != null) {
            val collection = positions.collection
            val name = collection.name ?: ""
            val dashboards = ArrayList(collection.dashboards as Collection<Dashboard>)
            val dashboard = collection.dashboards[positions.dashboardIndex] as Dashboard?
            val position = positions.collectionIndex
            collectionUuid = collectionId
            collectionName = name
            selectedDashboard = dashboard
            collectionPosition = position
            allDashboards = dashboards

            // The step builds its own detail URL, so the fragment shows the dashboard as the step
            // recorded it.
            val url: String = step.buildDashboardDetailsUrl(garrinixAppContainer, isTablet)
            dashboardFragment?.reloadUrl(url)

            setSpinnerTitle(selectedDashboard?.name)
        }
    }

    override fun handleApiError(message: String?, code: Int, refreshable: Boolean) {
        val fragment = dashboardFragment
        // API errors are forwarded to the fragment only after its dashboard has loaded; earlier
        // errors are dropped here.
        if (fragment != null && fragment.dashboardLoaded) {
            dashboardFragment?.onWebError(message, code, refreshable)
        }
    }

    fun setSpinnerTitle(title: String?) {
        val spinnerTitle: TextView = findViewById<TextView>(R.id.storywriter_spinner)!!
        spinnerTitle.text = title
        // Each call installs a fresh click listener that replaces the previous one.
        spinnerTitle.setOnClickListener {
            ClickDispatcher2(this, 28).onClick(spinnerTitle)
        }
    }

    fun setNavigationEnabled(enabled: Boolean) {
        horizontalMenu?.let { h ->
            h.validateState()
            // Without a popup, nothing changes; with one, the adapter must be in view mode 2, or
            // this throws.
            h.popup?.let { popup ->
                val adapter = popup.tertiary as StoriesAdapter
                if (adapter.viewMode != 2) {
                    throw IllegalStateException("Cannot call this method when not in Edit mode")
                }
                adapter.editable = enabled
                adapter.notifyDataSetChanged()

                // Disabling removes the popup's click action; enabling restores the popup's stored
                // clickListener, which may be null.
                popup.setClickAction(if (enabled) popup.clickListener as View.OnClickListener? else null)
            }
        }
    }

    fun updateNavigationBar(stepList: ArrayList<StoryStep>?) {
        // Precondition: stepList must be non-null, or the !! throws before any UI change.
        val slides = mapSteps(stepList!!)

        horizontalMenu?.let { h ->
            h.validateState()
            // Throws when the menu is not in mode 2, so this may only be called after
            // showNavigationBar built the bar.
            if (h.mode != 2) {
                throw IllegalStateException("Cardio Horizontal Menu can only be updated in EDIT mode")
            }
            // The click action returned for the new items is installed on the popup together with
            // the refreshed adapter items.
            val pickAction = h.updateItems(slides)

            h.popup?.let { popup ->
                val adapter = popup.tertiary as StoriesAdapter
                adapter.items = slides
                adapter.notifyDataSetChanged()
                popup.setClickAction(pickAction)
            }
        }
    }

    /**
     * Returning false leaves refresh handling to the inherited behaviour.
     */
    override fun handlesRefreshLocally(): Boolean {
        return false
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result of the picker started from the spinner (request 3061). It is ignored while the
        // activity is finishing or while the fragment's dashboard has not loaded.
        if (requestCode == 3061 && resultCode == Activity.RESULT_OK) {
            val fragment = dashboardFragment
            if (fragment != null && fragment.dashboardLoaded && !isFinishing) {
                // Loading state is forced on and the title is read before the null check, so
                // missing data throws after these UI changes.
                updateLoadingState(true)
                val title = data?.getStringExtra("dashboard_name")
                setSpinnerTitle(title)

                val collectionDashboards = data?.getParcelableArrayListExtra<Dashboard>(
                    "list_of_dashboards"
                )

                if (data == null) {
                    throw IllegalArgumentException("Pick dashboard action from Story write activity didn't return any data!")
                } else {
                    val uuid = data.getStringExtra("collection_uuid")
                    val name = data.getStringExtra("collection_name")

                    // Without both uuid and name, the earlier collection and dashboard stay
                    // selected, and the URL below is rebuilt from them.
                    if (uuid != null && name != null) {
                        val dashboard = data.getParcelableExtra<Dashboard>("dashboard")
                        val position = data.getIntExtra("collection_position", 0)

                        collectionUuid = uuid
                        collectionName = name
                        selectedDashboard = dashboard
                        collectionPosition = position
                        allDashboards = collectionDashboards
                    }
                }

                // The !! requires buildUrl to return a URL here, unlike the setup path, which
                // tolerates an empty one.
                val url: String = EmbedUrlBuilder.buildUrl(
                    garrinixAppContainer, collectionUuid, requireSelectedDashboard().id, null, !isTablet
                )!!

                // Stays false until onDashboardLoaded or onDashboardUpdated sets it again, which
                // blocks showNavigationBar in the meantime.
                optionsMenuReady = false

                //The url of the fragment needs to be updated
                dashboardFragment?.reloadUrl(url)
            }
        } else if (requestCode == 503 && resultCode == Activity.RESULT_OK) {
            // Result of the notes editor (request 503); data is required.
            if (data == null) {
                throw IllegalArgumentException("Notes update request on Story writer activity didn't return any data!")
            }

            // A missing position defaults to 0, and an index outside steps throws on the lookup
            // below.
            val notes = data.getStringExtra("extra_step_notes")
            val position = data.getIntExtra("extra_story_step_position", 0)
            val list = steps
            if (list != null) {
                val slide: StoryStep? = list[position]
                if (slide != null && notes != null) {
                    // Replaces the step at that position with a copy built from it and the
                    // returned notes; a null notes extra leaves it unchanged.
                    steps?.set(position, StoryStep.`copy$default`(slide, null, notes, 16))
                }
            }
        }
    }

    @Subscribe
    override fun onApplyFilterRequest(event: ApplyFilterRequest) {
        // Only stores the filters; nothing else in this class applies them.
        pendingFilters = event.filters
    }

    override fun onBackPressed() {
        // Stays open while the delete prompt is showing.
        if (confirmExitIfIncomplete()) {
            return
        }
        super.onBackPressed()
    }

    @Subscribe
    override fun onBookmarkCreated(event: BookmarkEvent) {
        // Outside an add, a created bookmark just reloads the bookmark list.
        if (isAddingDashboardStep || isAddingStep) {
            try {
                // event.bookmark must hold a "bookmark" object. A JSONException skips the flag resets
                // below, so the next bookmark event is still handled as an add.
                val bookmark = BookmarkParser.parse(JSONObject(event.bookmark).getJSONObject("bookmark"))
                val bookmarkId = bookmark.id
                // The flag is cleared even when the dashboard, collection or story id is missing
                // and no step is created.
                if (isAddingDashboardStep) {
                    val dashboard = selectedDashboard
                    val dashboardId = dashboard?.id
                    val dashboardName = dashboard?.name
                    if (dashboardId != null && dashboardName != null) {
                        // Clears the current selection before the new step is created.
                        storyWriter.deselectAll()
                        val collId = collectionUuid
                        val storyId = storyWriter.story?.id
                        if (collId != null && storyId != null) {
                            val viewModel = storyViewModel
                            viewModel.scope.launch {
                                viewModel.createStep(
                                    bookmarkId,
                                    dashboardId,
                                    dashboardName,
                                    collId,
                                    storyId
                                )
                            }
                        }
                    }

                    isAddingDashboardStep = false
                } else if (isAddingStep && pendingStep != null) {
                    // All four fields must be non-null for completeStep to run; the pending data
                    // is cleared either way.
                    val step = pendingStep!!
                    val stepName: String? = step.name
                    val collId = collectionUuid
                    val notes: String? = step.notes
                    val stepId = step.id

                    if (stepName != null && collId != null && notes != null && stepId != null) {
                        val viewModel = storyViewModel
                        val request = StoryStepRequest(bookmarkId, selectedDashboard?.id, stepName, collId, notes)
                        val position = pendingStepPosition
                        viewModel.scope.launch {
                            viewModel.completeStep(request, stepId, position)
                        }
                    }

                    pendingStep = null
                    pendingStepPosition = -1
                    isAddingStep = false
                }
            } catch (e: JSONException) {
                AppLogger.e("StoryWriterActivity", "Failed to add step: " + e.message)
            }
        } else {
            // Keeps the bookmark list current when the bookmark was not part of a step add.
            reloadBookmarks()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each emission is cast to StoryStepsState and drives onStepsLoaded with its steps and
        // selected index.
        LifecycleFlows.collect(this, writerViewModel.dashboardFlow) { state ->
            state as StoryStepsState
            onStepsLoaded(state.steps, state.selectedIndex)
        }

        val viewModel = writerViewModel
        val storySharedActionFlow = storyViewModel.storyEvents
        // Forward the shared story actions to the writer view model only once
        if (!viewModel.refreshInFlight.getAndSet(true)) {
            // The forwarding collector runs in viewModelScope, so it outlives this activity
            // instance and stops only when the view model is cleared.
            viewModel.viewModelScope.launch {
                storySharedActionFlow.collect { viewModel.onStoryAction(it) }
            }
        }

        // Collection messages are only logged as errors.
        LifecycleFlows.collect(this, writerViewModel.collectionsFlow) { message ->
            AppLogger.e("StoryWriterActivity", message as String)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val ret = super.onCreateOptionsMenu(menu)

        // Details, annotate-and-share and refresh are stripped from whatever menu the superclass
        // built.
        menu.removeItem(R.id.action_details)
        menu.removeItem(R.id.action_annotate_and_share)
        menu.removeItem(R.id.action_refresh)

        return ret
    }

    @Subscribe
    override fun onDashboardLoaded(event: DashboardLoadedEvent) {
        // Setting this first lets refreshSteps build the slide bar if it is not shown yet.
        optionsMenuReady = true

        refreshSteps()
        // With exactly one step, the popup's click listener is cleared, so
        // setNavigationEnabled(true) below restores a null click action and the single slide
        // cannot be clicked.
        if (steps != null && steps!!.size == 1) {
            horizontalMenu?.let { h ->
                h.validateState()
                h.popup?.clickListener = null
            }
        }

        setNavigationEnabled(true)

        this.invalidateOptionsMenu()
    }


    @Subscribe
    override fun onDashboardLoadingStart(event: DashboardLoadingStartEvent) {
        var shouldReset = false

        // With no selected dashboard, only the loading state is updated, with the filter state not
        // forced.
        if (selectedDashboard != null) {
            val dashboardId = event.mDashboardId
            if (dashboardId != null) {
                val viewModel = writerViewModel
                // Blocks until the collections are loaded; break leaves only the inner loop, so a
                // match in a later collection overwrites the spinner title.
                val collections = runBlocking { viewModel.dataLoad() }
                for (collection in collections) {
                    for (dashboard in collection.dashboards as List<Dashboard>) {
                        if (dashboard.id == dashboardId) {
                            setSpinnerTitle(dashboard.name)
                            break
                        }
                    }
                }

                // When the loading dashboard differs from the selected one, the selection moves to
                // it and loading state forces the filter state on.
                if (requireSelectedDashboard().id != dashboardId && allDashboards != null) {
                    //Switch the filters to the collection of the opened dashboard
                    //without wiping the story.
                    val positions =
                        DashboardUtils.findDashboardPosition(event.mCollectionId, dashboardId, allCollections)
                    // An unknown position leaves the selection unchanged but still forces the
                    // reset.
                    if (positions != null) {
                        applyDashboardPosition(positions)
                    }

                    shouldReset = true
                }
            }
        }

        // Navigation stays disabled until onDashboardLoaded or onDashboardUpdated enables it
        // again.
        updateLoadingState(shouldReset)
    }

    @Subscribe
    fun onStepSnapshotSaved(event: StepSnapshotSavedEvent) {
        AppLogger.d("StoryWriterActivity", "Snapshot of step saved! stepId = " + event.stepId)
        // Rebinding the adapter lets the slide for the saved step show its new snapshot.
        horizontalMenu?.let { h ->
            h.validateState()
            h.popup?.let { popup -> (popup.tertiary as StoriesAdapter).notifyDataSetChanged() }
        }
    }

    @Subscribe
    override fun onDashboardUpdated(event: DashboardUpdatedEvent) {
        optionsMenuReady = true

        refreshSteps()

        // The pending update is consumed here, so only the first update after a selection or setup
        // captures a snapshot.
        if (hasPendingDashboardUpdate) {
            hasPendingDashboardUpdate = false
            val writer = garrinixAppContainer.storyState
            val step: StoryStep? = writer.currentStep
            if (step != null) {
                // The snapshot call is told whether the current step is the first one, index 0.
                val b = writer.selectedStepIndex == 0

                (dashboardFragment as StoryWriterFragment).captureSnapshot(
                    step,
                    b
                )
            }
        }

        setNavigationEnabled(true)

        this.invalidateOptionsMenu()
    }

    @Subscribe
    override fun onDeepLinkCreated(event: DeepLinkCreatedEvent) {
        // Sharing of the created deep link is handled by the inherited shareDeepLink.
        shareDeepLink(event)
    }

    @Subscribe
    override fun onFilterApplied(event: FilterAppliedEvent) {
        // Clears dashboard state with only the first flag set once filters have been applied.
        resetDashboardState(true, false, false)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
