/*
 * Hosts the story writer's web dashboard and keeps the app-wide story state in step with the open
 * story. onCreate resolves the story in one of two ways: by name, launching an open on the story
 * opener's scope, or from a passed story object that it opens by id. onDestroyView clears the same
 * shared state. onViewCreated forwards the opener's story events into this fragment's own model
 * and replays that model's UI state to the writer activity. User actions from the page all go
 * through setStoryWriterStatus, which may mark the activity's writer as changed.
 */
package unnamed

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garrinix.android.R
import com.garrinix.android.stories.ui.activity.StoryWriterActivity
import com.garrinix.android.web.GarrinixWebView
import unnamed.DashletHost as DashletSource
import kotlinx.coroutines.launch
import android.text.TextUtils
import org.greenrobot.eventbus.Subscribe

class StoryWriterFragment : DashboardJsBridgeFragment(), UserActionTracker {
    /**
     * Shared across the app through the container rather than owned by this fragment; assigned in
     * onCreate.
     */
    lateinit var storyWriter: StoryState

    @JvmField
    var story: DashboardStory? = null

    @JvmField
    var writerActivity: StoryWriterActivity? = null

    /**
     * True only on the path where a story object was passed; opening by name leaves it false and
     * story null here.
     */
    @JvmField
    var isStoryLoaded: Boolean = false

    @JvmField
    var isSnapShotPending: Boolean = false

    @JvmField
    var selectedDashboardIndex: Int = -1

    @JvmField
    val storyEngineLazy: Lazy<StoryOpener>

    @JvmField
    val storyWriterModelLazy: Lazy<DashboardCollectionsViewModel2>

    @JvmField
    val sharedActionModelLazy: Lazy<StoryWriterSharedModel>

    /**
     * Three view models are created lazily: the story and writer models of the activity, and this
     * fragment's own model.
     */
    init {
        storyEngineLazy = activityViewModels<StoryOpener>()
        storyWriterModelLazy = activityViewModels<DashboardCollectionsViewModel2>()
        sharedActionModelLazy = viewModels<StoryWriterSharedModel>()
    }

    override var dashboardId: String? = null

    override var collectionId: String? = null

    override fun createUserActionTracker(): UserActionTracker {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // checkNotNull throws IllegalStateException if the container has no instance yet.
        storyWriter = checkNotNull(AppContainer.instance).storyState
        // Missing arguments throw; a non-empty name takes precedence over a story object when both
        // are given.
        val args = arguments ?: throw IllegalStateException("Fragment's arguments cannot be null")
        val storyName = args.getString("extra_story_name")
        val story = requireArguments().get("extra_story") as DashboardStory?
        if (!TextUtils.isEmpty(storyName)) {
            val session = getSettingsRepository().getCurrentSpace()
            // Opening by name needs a current space.
            val url = session?.spaceId ?: throw IllegalStateException("Story name is empty in Story writer fragment!")
            val opener = getStoryEngine()
            val openStory = OpenStoryByNameCoroutine(opener, storyName, url, null)
            // The open runs asynchronously in the opener's scope, so onCreate returns before the
            // story is known.
            opener.scope.launch(block = openStory)
        } else {
            if (story == null) {
                throw IllegalStateException("Story or Story Name cannot be null")
            }
            this.story = story
            isStoryLoaded = true
            // Step state is reset to index 0 with an empty step list before the opener loads the
            // story.
            val writer = storyWriter
            writer.selectedStepIndex = 0
            writer.story = story
            writer.currentStep = null
            writer.steps = ArrayList()
            getStoryEngine().openStory(story.id)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val writer = storyWriter
        writer.story = null
        writer.steps = null
        writer.currentStep = null
        // -1 marks no selected step, as opposed to the 0 set when a story is attached in onCreate.
        writer.selectedStepIndex = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedModel = sharedActionModelLazy.value
        val actionFlow = getStoryEngine().storyEvents
        // Start forwarding shared story actions only once per view model
        if (!sharedModel.collecting.getAndSet(true)) {
            // The collector runs in the model's scope rather than the view's, so it keeps going
            // across view recreations.
            sharedModel.scope.launch { actionFlow.collect { sharedModel.onStoryAction(it) } }
        }
        // This is the same instance as sharedModel because the lazy delegate caches it; events
        // that arrive while writerActivity is null are dropped.
        val stateModel = sharedActionModelLazy.value
        LifecycleFlows.collect(this, stateModel.uiState) { event -> writerActivity?.let { StoryWriterEventHandler(it)(event) } }
    }

    fun getStoryEngine(): StoryOpener {
        return storyEngineLazy.value
    }

    fun setStoryWriterStatus(status: StoryWriterStatus) {
        val activity = writerActivity
        // Column and view selector statuses never mark a change. For example, track() passes
        // APPLY_VIEW_SELECTOR and does nothing, while onFilterApplied marks the writer changed if
        // an activity is set.
        if (activity != null && status != StoryWriterStatus.APPLY_COLUMN_SELECTOR && status != StoryWriterStatus.APPLY_VIEW_SELECTOR) {
            activity.storyWriter.markChanged()
        }
    }

    fun captureSnapshot(storyStep: GarrinixStoryStep, canFromBack: Boolean) {
        val fragmentActivity: FragmentActivity? = activity
        val manager = snapshotManager
        val session = getSettingsRepository().getCurrentSpace()
        val url = session?.spaceId
        // Evaluated before the storage check, so a missing web view throws even when storage is
        // unmounted.
        val webView: GarrinixWebView = getWebView()!!
        // A snapshot is taken only while external storage is mounted; otherwise it is skipped
        // silently. The space id may be null.
        if ("mounted" == Environment.getExternalStorageState()) {
            // Kept under the keys the step bar reads: space, story and step.
            SnapshotManager.captureView(webView, fragmentActivity, StepSnapshotSaver(manager, url, storyStep.storyId, storyStep.id, canFromBack))
        }
    }

    override fun track() {
        setStoryWriterStatus(StoryWriterStatus.APPLY_VIEW_SELECTOR)
    }

    override fun onColumnSelectorApplied(indexes: ArrayList<Int>) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_COLUMN_SELECTOR)
    }

    override fun onVisualFilteringApplied() {
        setStoryWriterStatus(StoryWriterStatus.APPLY_VISUAL_FILTERING)
    }

    override fun recordFilterAction() {
        setStoryWriterStatus(StoryWriterStatus.APPLY_EMBEDDED_FILTER)
    }

    override fun trackAction(action: Int) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_TOOLTIP_ACTION)
    }

    @Subscribe
    override fun onDashboardJSError(errorEvent: ApiError) {
        handleDashboardJsError(errorEvent)
    }

    @Subscribe
    override fun onDashboardLoaded(event: DashboardLoadedEvent) {
        super.onDashboardLoaded(event)
    }

    @Subscribe
    override fun onDashboardLoadingStartEvent(dashboardLoadingStartEvent: DashboardLoadingStartEvent) {
        super.onDashboardLoadingStartEvent(dashboardLoadingStartEvent)
    }

    @Subscribe
    override fun onDashboardMissingError(event: DashboardMissingEvent) {
        // Reported with the step missing or private message.
        showMissingDashboardError(event, R.string.error_loading_step_missing_or_private)
    }

    @Subscribe
    override fun onDashletSelected(dashletSelectedEvent: DashletSelectedEvent) {
        // Dashlet actions are opened with the story writer as their source.
        showDashletActions(dashletSelectedEvent, DashletSource.STORY_WRITER)
    }

    @Subscribe
    override fun onDashletTooltipRequested(dashletTooltipRequestedEvent: DashletTooltipRequestedEvent) {
        showDashletTooltip(dashletTooltipRequestedEvent)
    }

    override fun onBookmarkApplied(bookmarkId: String?) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_BOOKMARK)
    }

    override fun onDrillAcrossApplied(collectionId: String, dashboardId: String) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_DRILL_ACROSS)
    }

    override fun onFilterApplied(filters: ArrayList<Any>) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_FILTER)
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
