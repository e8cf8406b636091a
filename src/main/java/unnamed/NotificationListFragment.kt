/*
 * Shows the notification list for a dashboard screen and links it to bookmark creation. When the
 * view is created, it binds its views and collects the list state and the pending-bookmark event
 * from a fragment-scoped view model. It then starts that view model with the activity's shared
 * action flow, and either loads notifications or shows the no-wifi state. A BookmarkEvent from the
 * bus is paired with the last entity received from eventFlow. The fragment creates the bookmark
 * through the list view model and passes the updated entity to the activity-scoped view model.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import unnamed.collectWithLifecycle as collectOnState

/**
 * Bus events arrive only between onStart and onStop, while the fragment is registered with
 * garrinixBus.
 */
@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment() {

    @Inject
    lateinit var userPrefsBlocking: UserPrefsRepository

    @Inject
    lateinit var networkManager: NetworkManager

    @Inject
    lateinit var viewModelFactory: AppContainer

    @Inject
    lateinit var garrinixBus: EventBus

    /**
     * The list view model lives with this fragment, while the shared one is scoped to the activity
     * and so outlives this fragment.
     */
    private val listViewModel: NotificationListViewModel by viewModels()
    val sharedViewModel: ScheduleNotificationViewModel by activityViewModels()

    private lateinit var recyclerView: RecyclerView
    private lateinit var notificationAdapter: NotificationAdapter
    private lateinit var noNotificationsLayout: RelativeLayout
    private lateinit var errorIv: ImageView
    private lateinit var errorTv: TextView
    /**
     * Set from eventFlow and read in onBookmarkCreated; while it is null, bookmark events are
     * ignored.
     */
    private var pendingBookmark: GarrinixNotificationCreateEntity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_dashboard_notification_list_fragment, container, false)

    override fun onResume() {
        super.onResume()
        (activity as? DashboardNotificationActivity)?.apply {
            currentScreen = NotificationScreen.DASHBOARD_NF_LIST_SCREEN
            val addText = getString(R.string.add)
            // If the options menu has not been created yet, the title is left unchanged.
            optionsMenu?.let { it.findItem(R.id.add).title = addText }
        }
    }

    override fun onStart() {
        super.onStart()
        garrinixBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        garrinixBus.unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.notification_rv)
        noNotificationsLayout = view.findViewById(R.id.layout_no_notifications)
        errorIv = view.findViewById(R.id.img_notification_error)
        errorTv = view.findViewById(R.id.error_notification_txt)

        // Both collections are tied to the view lifecycle. Each non-empty emission builds a new
        // adapter for the whole list rather than updating the current one.
        viewLifecycleOwner.collectOnState(listViewModel.stateStore) { notifications ->
            if (notifications.isEmpty()) {
                showEmptyState()
            } else {
                noNotificationsLayout.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                notificationAdapter = NotificationAdapter(this, requireActivity(), notifications)
                recyclerView.adapter = notificationAdapter
            }
        }
        viewLifecycleOwner.collectOnState(listViewModel.eventFlow) { createEntity ->
            pendingBookmark = createEntity
        }
        // The view model receives the shared flow before any load is requested.
        listViewModel.start(sharedViewModel.scheduleNotificationSharedActionFlow)
        val isFilterApplied = userPrefsBlocking.isOfflineModeEnabled()
        // Notifications load only when the network is up and offline mode is off; otherwise the
        // no-wifi message is shown, also when only offline mode blocks loading.
        if (networkManager.isConnected() && !isFilterApplied) {
            listViewModel.loadNotifications()
        } else {
            noNotificationsLayout.visibility = View.VISIBLE
            errorIv.setImageResource(R.drawable.ic_no_wifi)
            errorTv.text = getString(R.string.error_no_wifi_notifications)
            recyclerView.visibility = View.GONE
        }
        // Pads the list by the window insets
        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, ViewPadding(32, 135, false))
    }

    @Subscribe
    fun onBookmarkCreated(event: BookmarkEvent) {
        val bookmarkId = NotificationUtils.parseBookmarkId(event.bookmark)
        val notificationCreateEntity = pendingBookmark
        // isAdded guards against events that arrive while the fragment is not attached to an
        // activity.
        if (notificationCreateEntity != null && isAdded) {
            // runBlocking holds the thread delivering the event until createBookmark returns. Each
            // activity value is passed as null if the host is not a DashboardNotificationActivity.
            val updatedEntity = runBlocking {
                listViewModel.createBookmark(
                    notificationCreateEntity,
                    bookmarkId,
                    (activity as? DashboardNotificationActivity)?.dashboardId,
                    (activity as? DashboardNotificationActivity)?.collectionId,
                    (activity as? DashboardNotificationActivity)?.dashboardName,
                    (activity as? DashboardNotificationActivity)?.collectionName
                )
            }
            sharedViewModel.updateNotification(updatedEntity)
        }
    }

    /**
     * Only visibility changes here, so the error image and text keep whatever was last set.
     */
    private fun showEmptyState() {
        noNotificationsLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
    }
}
