/*
 * Shows the user's dashboard stories in a RecyclerView, grouped by owner on tablets and as a flat
 * list otherwise. onCreateView must run first: it takes collaborators from the hosting
 * MainActivity, shows the stories saved for the current space at once, and, when online with no
 * pending work, asks the activity-scoped StoryOpener to load fresh ones. Pull-to-refresh repeats
 * that load, and the companion callbacks report save and clone results with toasts and reload on
 * success. updateEmptyState swaps between spinner, list and empty-state view, and EventBus
 * subscriptions react to snapshot saves by notifying the adapter.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrinix.android.R
import com.garrinix.android.main.ui.MainActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import android.text.TextUtils
import org.greenrobot.eventbus.Subscribe

class StoryboardFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {

        @JvmStatic
        fun showSaveResult(
            self: StoryboardFragment,
            success: Boolean
        ) {
            val message: String
            if (success) {
                message = self.getString(R.string.changes_saved)
                // Only a successful save triggers a reload, so the list shows the saved changes; a
                // failure just shows a toast.
                self.onRefresh()
            } else {
                message = self.getString(R.string.failed_to_save_changes)
            }
            Toast.makeText(self.activity, message, Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onStoryCloned(
            self: StoryboardFragment,
            success: Boolean,
            error: StoryCloneResult?
        ) {
            AppLogger.debug(TAG, "Story cloning completed, updating all stories")

            val message: String
            if (success) {
                message = self.getString(R.string.story_cloned_successfully)
                // update all data
                self.onRefresh()
            } else {
                message = self.getString(R.string.story_cloning_failed)
            }
            Toast.makeText(self.activity, message, Toast.LENGTH_SHORT).show()

            val creator = error?.creator
            // A clone result with no creator counts as the user's own. The dialog appears only for
            // a foreign creator whose story has private dashboards, e.g. creator B, user A and
            // containsPrivateDashboards true.
            val myCreator = if (creator != null)
                creator.equals(self.getUserPrefs().getUserName())
            else
                true
            if (null != error && error.containsPrivateDashboards && !myCreator) {
                val builder = AlertDialog.Builder(self.requireActivity())
                builder.setTitle(
                    self.getString(R.string.error_story_contains_private_dashboards_dialog_title)
                )
                builder.setMessage(
                    self.getString(R.string.error_story_contains_private_dashboards_dialog_message)
                )
                builder.setCancelable(true)
                builder.setPositiveButton(
                    self.getString(R.string.ok)
                ) { _, _ -> }
                builder.create().show()
            }
        }

        private val TAG = "StoryboardFragment"
    }

    @JvmField
    var mainActivity: MainActivity? = null
    private lateinit var dataManager: DataManager
    lateinit var networkManager: NetworkManager
    private lateinit var userPrefsBlocking: UserPrefsRepository
    private lateinit var rootFragmentView: View
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingSpinner: ProgressBar
    private lateinit var createStoryFab: FloatingActionButton
    private lateinit var emptyStateView: View

    private var isTablet = false

    private var storyAdapter: StoriesParentAdapter? = null
    @JvmField
    var stories: ArrayList<DashboardStory> = ArrayList()

    private var storiesByGroup: HashMap<String, ArrayList<DashboardStory>> = HashMap()
    private var groupKeys: ArrayList<String> = ArrayList()

    private val storyListViewModel: Lazy<StoryActionViewModel> = viewModels<StoryActionViewModel>()

    private val storyboardViewModel: Lazy<StoryOpener> = activityViewModels<StoryOpener>()

    lateinit var storyDiskCacheManager: StoryDiskCacheManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without arguments; a missing key
        // yields false, which selects the flat-list layout.
        isTablet = requireArguments().getBoolean("extra_is_tablet")
        // The host hands on what its injection gave it.
        val host = requireActivity() as MainActivity
        mainActivity = host
        networkManager = host.networkManager
        userPrefsBlocking = host.userPrefsBlocking
        storyDiskCacheManager = host.garrinixAppContainer.taggedHolder
        dataManager = DataManager(DataManager.Session(userPrefsBlocking))
        rootFragmentView = inflater.inflate(R.layout.fragment_storyboard, container, false)

        createStoryFab = rootFragmentView.findViewById<FloatingActionButton>(R.id.fab_create_story)!!
        swipeRefreshLayout = rootFragmentView.findViewById<SwipeRefreshLayout>(R.id.pull_to_refresh)!!
        swipeRefreshLayout.setOnRefreshListener(this)
        // The refresh gesture stays disabled until updateEmptyState enables it, so a pull cannot
        // start before the first load settles.
        swipeRefreshLayout.isEnabled = false

        val userPrefs = getUserPrefs()
        val isBlocked = userPrefs.hasPendingWork()
        // The FAB is dimmed, not hidden, while offline or while pending work blocks new loads.
        if (isBlocked || !networkManager.isConnected()) {
            // set the FAB to have a lower alpha
            createStoryFab.alpha = 0.2F
        }

        createStoryFab.setOnClickListener(ClickDispatcher2(this, 29))

        loadingSpinner = rootFragmentView.findViewById<ProgressBar>(R.id.storyboard_loading_spinner)!!
        loadingSpinner.isIndeterminate = true

        recyclerView = rootFragmentView.findViewById<RecyclerView>(R.id.storyboard_recycler_view)!!

        emptyStateView = rootFragmentView.findViewById<View>(R.id.storyboard_empty_state)!!

        // read the stories saved for the current space
        val prefs = dataManager.session.userPrefs
        // The !! throws NullPointerException when no current space is set; runBlocking then holds
        // this thread until the saved stories are read.
        val spaceId = prefs.getCurrentSpace()!!.spaceId
        val savedStories = runBlocking { prefs.loadSavedStories(spaceId) }
        // An empty or null saved string skips parsing; JSON that fails to parse is logged, and the
        // DataManager keeps the stories it already had.
        if (!TextUtils.isEmpty(savedStories)) {
            try {
                dataManager.stories = DataManager.parseStories(savedStories)
            } catch (e: JSONException) {
                AppLogger.error("GarrinixDataManager", "Unable to parse saved stories - $savedStories")
            }
        }
        // The cast assumes an ArrayList and gives this fragment the same list object the
        // DataManager holds.
        stories = dataManager.stories as ArrayList<DashboardStory>

        // The spinner appears only when there is nothing cached; otherwise the cached stories stay
        // visible while the fetch runs.
        if (stories.isEmpty()) {
            showLoading()
        }

        // load the latest data
        if (networkManager.isConnected() && !getUserPrefs().hasPendingWork()) {
            val storyboardViewModel = getStoryboardViewModel()
            storyboardViewModel.viewModelScope.launch { storyboardViewModel.loadStories() }

        } else {
            // No fetch will follow here, so the spinner is hidden and refresh enabled right away.
            refreshEmptyState()
        }

        bindStories(stories)

        return rootFragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val storyListViewModel = storyListViewModel.value
        val sharedActions = getStoryboardViewModel().storyEvents
        // start forwarding the shared story actions only once
        if (!storyListViewModel.started.getAndSet(true)) {
            storyListViewModel.viewModelScope.launch {
                sharedActions.collect { storyListViewModel.handleSharedAction(it) }
            }
        }

        // Unlike the forwarding above, this collection is registered again on each onViewCreated.
        LifecycleFlows.collect(this, this.storyListViewModel.value.events, StoryboardEventHandler(this, null) as suspend (ItemEvent) -> Unit)
    }

    override fun onRefresh() {
        // The refresh indicator is shown first; the offline branch clears it at once, so the
        // gesture ends without a load.
        swipeRefreshLayout.setRefreshing(true)

        if (networkManager.isConnected() && !getUserPrefs().hasPendingWork()) {
            val storyboardViewModel = getStoryboardViewModel()
            storyboardViewModel.viewModelScope.launch { storyboardViewModel.loadStories() }

            // block touches on the activity window while refreshing
            val activity = requireActivity()
            // With the same value as flag and mask, only FLAG_NOT_TOUCHABLE is set and the other
            // window flags are left unchanged.
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            swipeRefreshLayout.setRefreshing(false)
        }
    }

    @Subscribe
    fun onForceOfflineSettingChanged(event: ForceOfflineSettingChangedEvent) {
        throw NullPointerException()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinding rebuilds the layout manager and adapter for the new configuration; isTablet is
        // not read again.
        bindStories(stories)
    }

    /**
     * Notification handler for when a story snapshot is saved.
     */
    @Subscribe
    fun onStorySnapshotSaved(event: SaveResult) {
        AppLogger.debug(TAG, "Story snapshot saved! storyId = " + event.name)

        // The storyAdapter field is set only by the tablet branch of bindStories, so on phones
        // this returns without notifying anything.
        val storyAdapter = storyAdapter ?: return
        storyAdapter.notifyDataSetChanged() // update the data source in the adapter to account for new story snapshot
    }

    //region STORY ACTION METHODS
    fun handleApiError(actionCode: String, tick: Int, triedCachedValue: Boolean) {
        // This gives the same result as refreshEmptyState: the list counts as present whenever it
        // has at least one story.
        updateEmptyState(0 < stories.size)
    }

    fun refreshEmptyState() {
        updateEmptyState(0 < stories.size)
    }

    /**
     * The list and FAB stay hidden until updateEmptyState shows them again.
     */
    fun showLoading() {
        loadingSpinner.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        createStoryFab.visibility = View.GONE
    }

    fun onStoriesChanged() {
        val storyAdapter = storyAdapter ?: return
        storyAdapter.notifyDataSetChanged()
    }

    fun onStoriesRefreshed() {
        val storyAdapter = storyAdapter ?: return
        storyAdapter.notifyDataSetChanged()
    }
    //endregion

    fun bindStories(stories: ArrayList<DashboardStory>) {
        val activity = this.activity

        if (isTablet) {
            // Groups are rebuilt from scratch on every bind, and stories with no ownerName are
            // skipped. groupKeys keeps first-seen order, e.g. owners A, B, A give keys [A, B],
            // with A holding two stories.
            groupKeys = ArrayList()
            storiesByGroup = HashMap()
            for (story in stories) {
                val name = story.ownerName ?: continue

                if (!storiesByGroup.containsKey(name)) {
                    val storyList = ArrayList<DashboardStory>()
                    storyList.add(story)
                    storiesByGroup[name] = storyList
                    groupKeys.add(name)
                } else {
                    val storyList = storiesByGroup[name] ?: continue
                    storyList.add(story)
                    storiesByGroup[name] = storyList
                }
            }

            val adapter = StoriesParentAdapter()
            adapter.storiesByCreator = HashMap<Any?, Any?>()
            adapter.inflater = LayoutInflater.from(activity)
            // The adapter holds this same list object, so the reordering below is visible to it.
            adapter.creatorNames = groupKeys
            val session = dataManager.session
            var ownGroupIndex = 0
            // If no key matches the user's name, ownGroupIndex stays 0 and nothing moves. E.g.
            // keys [A, B, C] with user C give index 2, so C is removed and inserted at the front,
            // giving [C, A, B].
            for (index in groupKeys.indices) {
                if (groupKeys[index] == session.userPrefs.getUserName()) {
                    ownGroupIndex = index
                    break
                }
            }
            // the current user's group comes first
            if (ownGroupIndex != 0) {
                groupKeys.removeAt(ownGroupIndex)
                groupKeys.add(0, session.userPrefs.getUserName()!!)
            }
            adapter.activity = activity
            adapter.storiesByCreator = storiesByGroup as HashMap<Any?, Any?>
            adapter.itemListener = this
            storyAdapter = adapter

            recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            recyclerView.adapter = storyAdapter
        } else {
            recyclerView.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

            // The first fully visible position is read from the old manager before the new one
            // replaces it, so the flat list keeps its scroll place across rebinds; with no earlier
            // linear manager it starts at 0.
            val curFirstVisible =
                if (recyclerView.layoutManager != null)
                    (recyclerView.layoutManager as? LinearLayoutManager)
                        ?.findFirstCompletelyVisibleItemPosition() ?: 0
                else
                    0
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.scrollToPosition(curFirstVisible)

            // This adapter stays local and is not stored in the storyAdapter field.
            val storyAdapter = StoriesChildAdapter(activity, stories, this)
            recyclerView.adapter = storyAdapter
        }
    }

    fun updateEmptyState(hasStories: Boolean) {
        // INVISIBLE, unlike GONE, keeps the spinner's layout space; this is also where the refresh
        // gesture disabled in onCreateView first becomes usable.
        loadingSpinner.visibility = View.INVISIBLE
        swipeRefreshLayout.isEnabled = true

        if (hasStories) {
            // hide the empty state block
            emptyStateView.visibility = View.GONE
            // display the list view
            recyclerView.visibility = View.VISIBLE
        } else {
            // hide the recyclerView
            emptyStateView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
        // The FAB is shown in both cases, undoing the hiding done by showLoading.
        createStoryFab.visibility = View.VISIBLE
    }

    /**
     * The view model is scoped to the activity, so other fragments of the same activity get the
     * same StoryOpener instance.
     */
    fun getStoryboardViewModel(): StoryOpener = storyboardViewModel.value

    /**
     * This returns the preferences stored in onCreateView; any call before that throws
     * UninitializedPropertyAccessException.
     */
    fun getUserPrefs(): UserPrefsRepository = userPrefsBlocking
}
