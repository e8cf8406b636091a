package unnamed

import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garrinix.android.R
import com.garrinix.android.stories.ui.activity.StoryWriterActivity
import com.garrinix.android.web.GarrinixWebView

/**
 * Story writer screen. It loads a story by name or from a passed object and marks the host
 * activity unsaved when the user changes the story.
 */
class StoryWriterFragment : BaseFragment(), StoryWriterUiCallbacks {
    lateinit var storyWriter: StoryState

    @JvmField
    var story: DashboardStory? = null

    @JvmField
    var writerActivity: StoryWriterActivity? = null

    @JvmField
    var isStoryLoaded: Boolean = false

    @JvmField
    var isSnapShotPending: Boolean = false

    /**
     * -1 means no dashboard is selected.
     */
    @JvmField
    var selectedDashboardIndex: Int = -1

    @JvmField
    val storyEngineLazy: LazyViewModel

    @JvmField
    val storyWriterModelLazy: LazyViewModel

    @JvmField
    val sharedActionModelLazy: LazyViewModel

    /**
     * Three view models are created lazily. The opener and the writer model each get store, extras
     * and factory producers, numbered 0 to 5.
     */
    init {
        val reflection = ReflectionHolder.FACTORY
        val openerClass = reflection.kotlinClass(StoryOpener::class.java)
        val openerStore = StoryWriterProducer(this, 0)
        val openerExtras = StoryWriterProducer(this, 1)
        val openerFactory = StoryWriterProducer(this, 2)
        storyEngineLazy = LazyViewModel(openerClass, openerStore, openerFactory, openerExtras)
        val writerModelClass = reflection.kotlinClass(DashboardCollectionsViewModel2::class.java)
        val writerStore = StoryWriterProducer(this, 3)
        val writerExtras = StoryWriterProducer(this, 4)
        val writerFactory = StoryWriterProducer(this, 5)
        storyWriterModelLazy = LazyViewModel(writerModelClass, writerStore, writerFactory, writerExtras)
        val ownerProducer = StoryWriterProducer(this, 6)
        // The shared model's store, extras and factory all use this one owner. NONE skips
        // synchronisation, so it must be read from a single thread.
        val owner = Lazies.create(ThreadSafetyMode.NONE, InitializerLambda(ownerProducer, 7))
        val sharedModelClass = reflection.kotlinClass(StoryWriterSharedModel::class.java)
        val sharedStore = LazyOwnerLambda(owner, 25)
        val sharedExtras = LazyOwnerLambda(owner, 26)
        val sharedFactory = IndexedLambda(15, this, owner)
        sharedActionModelLazy = LazyViewModel(sharedModelClass, sharedStore, sharedFactory, sharedExtras)
    }

    override fun getUiCallbacks(): StoryWriterUiCallbacks {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required. Their absence is a programming error.
        val args = arguments ?: throw IllegalStateException("Fragment's arguments cannot be null")
        val storyName = args.getString("extra_story_name")
        val story = requireArguments().get("extra_story") as DashboardStory?
        if (!StringUtils.isBlankString(storyName)) {
            val session = getSessionRepository().getCurrentSession()
            // Opening by name needs a current session with a URL.
            val url = session?.url ?: throw IllegalStateException("Story name is empty in Story writer fragment!")
            val opener = getStoryEngine()
            val openStory = OpenStoryByNameCoroutine(opener, storyName, url, null)
            CoroutineBuilders.launch(opener.scope, null, null, openStory, 3)
        } else {
            // Without a name, the story object is mandatory.
            if (story == null) {
                throw IllegalStateException("Story or Story Name cannot be null")
            }
            this.story = story
            isStoryLoaded = true
            val writer = storyWriter
            // Writer state is reset for the new story: the first dashboard object is selected,
            // dashboards stay null, and the action list starts empty.
            writer.selectedDashObjIndex = 0
            writer.story = story
            writer.dashboardList = null
            writer.actionList = ArrayList<Any?>()
            getStoryEngine().openStory(story.id)
        }
    }

    /**
     * Writer state is cleared with the view. -1 matches the "no selection" value.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val writer = storyWriter
        writer.story = null
        writer.actionList = null
        writer.dashboardList = null
        writer.selectedDashObjIndex = -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedModel = sharedActionModelLazy.value as StoryWriterSharedModel
        val actionFlow = getStoryEngine().storySharedActionFlow
        // Start forwarding shared story actions only once per view model
        if (!sharedModel.collecting.getAndSet(true)) {
            CoroutineBuilders.launch(ViewModelScopes.scopeOf(sharedModel), null, null, SharedActionCollector(actionFlow, sharedModel, null), 3)
        }
        val stateModel = sharedActionModelLazy.value as StoryWriterSharedModel
        val collector = StoryWriterUiCollector(this, null)
        FragmentFlows.collect(this, stateModel.uiState, collector)
    }

    fun getStoryEngine(): StoryOpener {
        return storyEngineLazy.value as StoryOpener
    }

    /**
     * Selector applications leave the saved state alone. Every other status marks the story
     * unsaved, and nothing happens without an activity.
     */
    fun setStoryWriterStatus(status: StoryWriterStatus) {
        val activity = writerActivity
        if (activity != null && status != StoryWriterStatus.APPLY_COLUMN_SELECTOR && status != StoryWriterStatus.APPLY_VIEW_SELECTOR) {
            activity.setSaved(false)
        }
    }

    fun captureSnapshot(storyStep: GarrinixStoryStep, canFromBack: Boolean) {
        val fragmentActivity: FragmentActivity? = activity
        val manager = snapshotManager
        val session = getSessionRepository().getCurrentSession()
        val url = session?.url
        val webView: GarrinixWebView = getWebView()
        // A snapshot is taken only while external storage is mounted; otherwise it is skipped
        // silently. The URL may be null.
        if ("mounted" == Environment.getExternalStorageState()) {
            SnapshotManager.capture(webView, fragmentActivity, SnapshotTask(manager, url, storyStep.dashboardId, storyStep.id, canFromBack))
        }
    }

    override fun onViewSelectorApplied() {
        setStoryWriterStatus(StoryWriterStatus.APPLY_VIEW_SELECTOR)
    }

    override fun onColumnSelectorApplied(listOfIndexesOfSubMenu: ArrayList<Int>) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_COLUMN_SELECTOR)
    }

    override fun onVisualFilteringApplied() {
        setStoryWriterStatus(StoryWriterStatus.APPLY_VISUAL_FILTERING)
    }

    override fun onEmbeddedFilterApplied() {
        setStoryWriterStatus(StoryWriterStatus.APPLY_EMBEDDED_FILTER)
    }

    override fun onTooltipActionApplied(selectedAction: Int) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_TOOLTIP_ACTION)
    }

    @EventHandler
    override fun onDashboardJSError(errorEvent: DashboardJsErrorEvent) {
        showJsError(errorEvent)
    }

    @EventHandler
    override fun onDashboardLoaded(event: DashboardLoadedEvent) {
        super.onDashboardLoaded(event)
    }

    @EventHandler
    override fun onDashboardLoadingStartEvent(dashboardLoadingStartEvent: DashboardLoadingStartEvent) {
        super.onDashboardLoadingStartEvent(dashboardLoadingStartEvent)
    }

    @EventHandler
    override fun onDashboardMissingError(event: DashboardMissingErrorEvent) {
        showDashboardError(event, R.string.error_loading_step_missing_or_private)
    }

    @EventHandler
    override fun onDashletSelected(dashletSelectedEvent: DashletSelectedEvent) {
        handleDashletSelected(dashletSelectedEvent, DashletSource.STORY_WRITER)
    }

    @EventHandler
    override fun onDashletTooltipRequested(dashletTooltipRequestedEvent: DashletTooltipRequestedEvent) {
        handleDashletTooltip(dashletTooltipRequestedEvent)
    }

    override fun onBookmarkApplied(bookmarkId: String?) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_BOOKMARK)
    }

    override fun onDrillAcrossApplied(collectionId: String, dashboardId: String) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_DRILL_ACROSS)
    }

    override fun onFilterApplied(listOfAllFilters: ArrayList<Any>) {
        setStoryWriterStatus(StoryWriterStatus.APPLY_FILTER)
    }

    companion object {
        const val REQUEST_CODE: Int = 0
    }
}
