/*
 * Shows a story one step at a time in the web view that the dashboard bridge base class provides,
 * and acts as its own user-action tracker. onCreate reads the story from the arguments and wires
 * the activity-scoped story and dashboard event flows into the ChannelState view model, once per
 * view model. It then collects that view model's two flows back into this fragment and asks the
 * shared story view model to open the story. reloadCurrentStep loads the page for items[index],
 * and updateActivityState copies that position into StoryTellerActivity. onDashboardLoaded records
 * each loaded dashboard in a JSON cache kept in preferences.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.garrinix.android.GarrinixApplication
import com.garrinix.android.R
import com.garrinix.android.stories.ui.activity.StoryTellerActivity
import com.garrinix.android.web.GarrinixWebView
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.util.Calendar
import javax.inject.Inject
import unnamed.DashboardJsBridgeFragment as BaseSingletonDashboardFragment
import unnamed.DashletHost as DashboardOrigin
import org.greenrobot.eventbus.Subscribe

class StoryTellerFragment :
    BaseSingletonDashboardFragment(),
    UserActionTracker {
    /**
     * Set from outside; while it is null, updateActivityState and setLoadingState do nothing.
     */
    var storyTellerActivity: StoryTellerActivity? = null

    /**
     * Set in onCreate from UiUtils.isTablet and passed to buildDashboardDetailsUrl, so tablets get
     * the full-screen URL variant.
     */
    private var isFullScreen: Boolean = false
        get() {
            return field
        }

    /**
     * Activity-scoped, so other fragments of the same activity share this instance and its
     * storyEvents flow.
     */
    private val storySharedActionViewModel: StoryOpener by activityViewModels()

    private val dashboardsSharedActionViewModel: DashboardCollectionsViewModel by activityViewModels()

    /**
     * Fragment-scoped, so it survives recreation of this fragment; it holds the story, the step
     * list, the current index and the errored step id.
     */
    private val storyTellerViewModel: ChannelState by viewModels()

    /**
     * Read in onDashboardLoaded, so it must be injected before any dashboard event arrives, or
     * lateinit access throws.
     */
    @Inject
    lateinit var storyDiskCacheManager: StoryDiskCacheManager

    /**
     * Delay in milliseconds between the dummy URL and the real step URL; it is only used on the
     * errored-step path of reloadCurrentStep.
     */
    private var webViewLoadDelay: Int = 100
    override var dashboardId: String? = null

    override var collectionId: String? = null

    /**
     * Tracker callbacks therefore land on this fragment's own overrides below.
     */
    override fun createUserActionTracker(): UserActionTracker = this

    override fun createWebViewClient(webView: GarrinixWebView): WebViewClient {
        return GarrinixWebViewClient(this, webView, hostActivity)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isFullScreen = UiUtils.isTablet(requireActivity())

        // Reads the story from the "extra_story" argument; the check throws IllegalStateException
        // if it is missing, which later story!! uses rely on.
        viewModel().story = BundleCompat.getParcelable(requireArguments(), "extra_story", DashboardStory::class.java)
        checkNotNull(viewModel().story) { "Story cannot be null" }
        val connectivityEstablished = networkManager.isConnected()
        // Dashboards load only when the device is connected and offline mode is off.
        if (connectivityEstablished && !getSettingsRepository().isOfflineModeEnabled()) {
            dashboardsSharedActionViewModel.loadDashboards()
        }

        // Collect the shared story actions only once per view model
        val storyViewModel = viewModel()
        val storySharedActionFlow = storySharedActionViewModel.storyEvents
        // getAndSet returns the old flag value, so only the first onCreate for a given view model
        // launches this collector; a recreated fragment reuses the view model and adds no
        // duplicate. The collector runs in viewModelScope, so it outlives the fragment.
        if (!storyViewModel.firstFlag.getAndSet(true)) {
            storyViewModel.viewModelScope.launch {
                storySharedActionFlow.collect(EventMapper(storyViewModel, 1))
            }
        }
        // Runs on every onCreate, unlike the guarded launch above, because StoryEventCollector is
        // tied to this fragment instance.
        LifecycleFlows.collect(this, viewModel().firstFlow, StoryEventCollector(this))

        // Collect the shared dashboard actions only once per view model
        val dashboardsViewModel = viewModel()
        val dashboardsSharedActionFlow = dashboardsSharedActionViewModel.eventsFlow
        // Same once-only guard as above, with its own flag, so the two wirings are independent.
        if (!dashboardsViewModel.secondFlag.getAndSet(true)) {
            dashboardsViewModel.viewModelScope.launch {
                dashboardsSharedActionFlow.collect(EventMapper(dashboardsViewModel, 0))
            }
        }

        LifecycleFlows.collect(
            this,
            viewModel().secondFlow,
            StoryStateCollector(this)
        )

        // The steps come back as the shared story view model's StoryStepsLoaded.
        storySharedActionViewModel.openStory(viewModel().story!!.id)
    }

    @Subscribe
    override fun onDashletSelected(dashletSelectedEvent: DashletSelectedEvent) {
        showDashletActions(dashletSelectedEvent, DashboardOrigin.STORY_TELLER)
    }

    @Subscribe
    override fun onDashletTooltipRequested(dashletTooltipRequestedEvent: DashletTooltipRequestedEvent) {
        showDashletTooltip(dashletTooltipRequestedEvent)
    }

    /**
     * Every tracker callback below only ends the loading state that reloadCurrentStep started.
     */
    override fun onFilterApplied(filters: ArrayList<Any>) {
        setLoadingState(false)
    }

    override fun onColumnSelectorApplied(indexes: ArrayList<Int>) {
        setLoadingState(false)
    }

    override fun onDrillAcrossApplied(collectionId: String, dashboardId: String) {
        setLoadingState(false)
    }

    override fun track() {
        setLoadingState(false)
    }

    override fun onVisualFilteringApplied() {
        setLoadingState(false)
    }

    override fun onBookmarkApplied(bookmarkId: String?) {
        setLoadingState(false)
    }

    override fun recordFilterAction() {
        setLoadingState(false)
    }

    override fun trackAction(action: Int) {
        setLoadingState(false)
    }

    /**
     * @param event event of the loaded dashboard
     */
    @Subscribe
    override fun onDashboardLoaded(event: DashboardLoadedEvent) {
        // The base handling runs before the step is recorded in the disk cache.
        super.onDashboardLoaded(event)
        val storyDiskCacheManager = this.storyDiskCacheManager
        val story: DashboardStory = requireNotNull(viewModel().story)
        // Throws IllegalStateException if AppContainer.instance is null; when the disk cache is
        // off, nothing is written.
        if (checkNotNull(AppContainer.instance).cacheSettings.isDiskCacheEnabled()) {
            val dashboardsWithStoriesCache: MutableMap<String, StoryCacheEntry?> =
                storyDiskCacheManager.loadStoriesCache()
            // Example: the cache holds story s1 with {d1: true}, and d2 loads; the entry becomes
            // {d1: true, d2: true} and gets the current time. If s1 has no entry, a new one is
            // created with {d2: false} and no timestamp. A key mapped to null yields null, and the
            // map is left as it was.
            val updatedCommonDashboardDiskCache: StoryCacheEntry? =
                if (dashboardsWithStoriesCache.containsKey(story.id)) {
                    val existingCommonDashboardDiskCache: StoryCacheEntry? =
                        dashboardsWithStoriesCache[story.id]
                    if (existingCommonDashboardDiskCache != null) {
                        // Add or update the dashboard to the cache and set the timestamp
                        existingCommonDashboardDiskCache.dashboards.put(event.mDashboardId, true)
                        existingCommonDashboardDiskCache.lastUpdated = Calendar.getInstance().timeInMillis
                    }
                    existingCommonDashboardDiskCache
                } else {
                    val newCommonDashboardDiskCache = StoryCacheEntry()
                    val dashboardsList = newCommonDashboardDiskCache.dashboards
                    dashboardsList[event.mDashboardId] = false
                    newCommonDashboardDiskCache
                }
            if (updatedCommonDashboardDiskCache != null) {
                dashboardsWithStoriesCache[story.id] = updatedCommonDashboardDiskCache
            }
            // Use Gson to convert the cache map to a JSON string
            val updatedCacheJson: String = Gson().toJson(dashboardsWithStoriesCache)
            storyDiskCacheManager.preferences
                .edit()
                .putString("STORIES_CACHE_MAP_KEY", updatedCacheJson)
                .apply()
        }
    }

    @Subscribe
    override fun onDashboardJSError(errorEvent: ApiError) {
        handleDashboardJsError(errorEvent)
    }

    @Subscribe
    override fun onDashboardMissingError(event: DashboardMissingEvent) {
        // Errors for the placeholder URL that reloadCurrentStep loads on its retry path are
        // ignored.
        if (event.error != "DUMMY_URL_STRING") {
            showMissingDashboardError(event, R.string.error_loading_step_missing_or_private)
        }
    }

    fun viewModel(): ChannelState = storyTellerViewModel

    fun reloadCurrentStep(forceRefresh: Boolean) {
        // Headers become visible even if there is no web view or no step to load.
        hostActivity?.setHeadersVisible(true)

        getWebView()?.also { webView ->
            // Stop everything if there is no activity to attach to.
            if (activity == null || requireActivity().isFinishing) {
                return
            }

            val steps = viewModel().items
            // With no steps, nothing loads and the loading state is not set.
            if (steps.size > 0) {
                setLoadingState(true)

                // Close the tooltip frame if it is shown
                closeTooltipFrame()

                // Clean up the webView first
                GarrinixApplication.clearWebViewData()
                webView.clearCache(true)

                webView.loadUrl("about:blank")
                // The index must be within items, and each item must be a GarrinixStoryStep, or
                // the cast throws.
                val currentStep = viewModel().items[viewModel().index] as GarrinixStoryStep
                val url = currentStep.buildDashboardDetailsUrl(checkNotNull(AppContainer.instance), isFullScreen)
                val currentStepId = (viewModel().items[viewModel().index] as GarrinixStoryStep).id
                userActionTracker.dashboardId = (viewModel().items[viewModel().index] as GarrinixStoryStep).dashboardId
                userActionTracker.collectionId = (viewModel().items[viewModel().index] as GarrinixStoryStep).collectionId
                // Example: with forceRefresh true, the placeholder loads now and the real URL 2000
                // ms later on the main looper; with false, the real URL follows after 100 ms.
                if (viewModel().label == currentStepId) {
                    // The step had an error: load a dummy URL first and the step after a delay
                    if (forceRefresh) {
                        webViewLoadDelay = 2000
                    } else {
                        webViewLoadDelay = 100
                    }
                    webView.loadDashboardUrl("DUMMY_URL_STRING")
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(
                        Runnable {
                            webView.loadDashboardUrl(
                                url
                            )
                        },
                        webViewLoadDelay.toLong()
                    )
                } else {
                    // A step without an error loads at once.
                    webView.loadDashboardUrl(url)
                }
            }
        }
    }

    /**
     * Updates the activity's step position, bookmark, collection and menu for the current step.
     */
    fun updateActivityState() {
        val activity = this.storyTellerActivity
        val steps = viewModel().items

        // Only update the activity if both the activity and steps are available.
        if (activity != null && steps != null) {
            val currentStep = viewModel().items[viewModel().index] as GarrinixStoryStep
            val position = viewModel().index
            // Example: with 5 steps, index 4 sets atLastStep only; with a single step, both flags
            // are true.
            val atFirstStep = viewModel().index == DEFAULT_INDEX
            val atLastStep = viewModel().index == steps.size - 1
            activity.isAtFirstStep = atFirstStep
            activity.isAtLastStep = atLastStep
            activity.hasNotes = !currentStep.notes.isEmpty()
            val snapshotHolder = activity.snapshotHolder
            if (snapshotHolder != null) {
                // The chip adapter's selection follows the current index and redraws.
                val stepsSpinner = snapshotHolder.tertiary as ChipCardAdapter
                stepsSpinner.selectedIndex = position
                stepsSpinner.notifyDataSetChanged()
            }
            val currentStepCollectionId = currentStep.collectionId
            activity.collectionUuid = currentStepCollectionId
            activity.bookmarkId = currentStep.bookmarkId
            // The dashboard position is looked up in activity.allCollections from the step's
            // collection and dashboard ids.
            activity.applyDashboardPosition(
                DashboardUtils.findDashboardPosition(
                    currentStepCollectionId,
                    currentStep.dashboardId,
                    activity.allCollections
                )
            )
            // Rebuilds the menu so it reflects the new step flags and notes.
            activity.invalidateOptionsMenu()
        }
    }
    fun setLoadingState(loading: Boolean) {
        val activity = this.storyTellerActivity
        if (activity != null) {
            // The loading flag is stored as isStorytellerVisible, and the menu is rebuilt to
            // match.
            activity.isStorytellerVisible = loading
            activity.invalidateOptionsMenu()
        }
    }

    companion object {
        /**
         * The index of the first step, used by updateActivityState to set isAtFirstStep.
         */
        private val DEFAULT_INDEX: Int = 0

        /** The web view client's flags for the story teller's page (none). */
        const val defaultFlags = 0
    }
}
