/*
 * Shows the scheduled notifications as a list, with a schedule editor fragment beside it or over
 * it, driven by NotificationViewModel. onCreate binds the views and starts collectors for the view
 * model's state, effect, visibility and selection flows. It then takes one of three start paths:
 * reuse a list that is already loaded, start a load when connected with offline mode off, or show
 * the error layout. Load results come back through handleState, which calls showNotificationList
 * or showErrorState, and selections come back through handleEvent, which calls
 * showScheduleFragment. Connectivity is worked out again at each decision from NetworkManager and
 * UserPrefsRepository instead of being stored.
 */
package com.garrinix.android.notifications.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ScheduleNotificationViewModel
import unnamed.NetworkManager
import unnamed.NotificationEffect
import unnamed.NotificationScreenType
import unnamed.NotificationUtils
import unnamed.NotificationViewModel
import unnamed.NotificationsAdapter
import unnamed.NotificationsState
import unnamed.ScheduleNotificationFragment
import unnamed.UriHelper
import unnamed.UserPrefsRepository
import unnamed.ViewPadding
import unnamed.Visibility
import unnamed.collectWithLifecycle as collectIn

@AndroidEntryPoint
class NotificationManagerActivity : Hilt_NotificationManagerActivity() {
    lateinit var toolBar: Toolbar
    lateinit var scheduleNotificationFragmentRelativeLayout: RelativeLayout
    lateinit var notificationListRelativeLayout: RelativeLayout
    lateinit var recyclerView: RecyclerView
    /**
     * Built in showNotificationList, so code that can run earlier, such as the settingsFlow
     * collector, checks isInitialized before using it.
     */
    lateinit var notificationAdapter: NotificationsAdapter
    lateinit var rootContentLayout: LinearLayout
    lateinit var noNotificationsLayout: RelativeLayout
    /**
     * Kept from onCreateOptionsMenu so that onPrepareOptionsMenu can look up the save item.
     */
    lateinit var menu: Menu
    lateinit var loadingSpinner: ProgressBar
    /**
     * Assigned in onPrepareOptionsMenu. Effects and error states can arrive before the menu
     * exists, so most readers check isInitialized first.
     */
    lateinit var saveMenuItem: MenuItem
    lateinit var errorIv: ImageView
    lateinit var errorTv: TextView
    lateinit var errorSubTv: TextView
    lateinit var container: ViewGroup

    /**
     * Read from a resource in onCreate. It chooses the navigation icon, decides whether the first
     * item opens automatically, and decides whether going back disables save.
     */
    var isTablet: Boolean = false

    @Inject
    lateinit var userPrefsBlocking: UserPrefsRepository

    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Obtained through viewModels(), so it outlives activity recreation and keeps the loaded list,
     * the visibility flows and the one-time action-collection flag.
     */
    val notificationViewModel: NotificationViewModel by viewModels()
    private val settingsViewModel: ScheduleNotificationViewModel by viewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_manager)

        toolBar = findViewById(R.id.notification_manager_toolbar)
        scheduleNotificationFragmentRelativeLayout =
            findViewById(R.id.layout_schedule_notification_fragment)
        // Sets the visibility from the flow's current value right away; the collector started
        // below keeps it in step after that.
        scheduleNotificationFragmentRelativeLayout.visibility =
            notificationViewModel.scheduleNotificationVisibility.value.toViewVisibility()
        notificationListRelativeLayout = findViewById(R.id.layout_notification_list)
        notificationListRelativeLayout.visibility =
            notificationViewModel.notificationListVisibility.value.toViewVisibility()
        recyclerView = findViewById(R.id.notification_rv)
        rootContentLayout = findViewById(R.id.layout_notifications_activity_root)
        noNotificationsLayout = findViewById(R.id.layout_no_notifications)
        loadingSpinner = findViewById(R.id.notification_manager_loading_spinner)
        errorIv = findViewById(R.id.img_notification_error)
        errorTv = findViewById(R.id.error_notification_txt)
        errorSubTv = findViewById(R.id.error_notification_sub_txt)
        container = findViewById(R.id.notification_manager_container)

        // handleState receives the load states and handleEvent receives one-off effects, both
        // through the lifecycle-aware collector imported as collectIn.
        collectIn(notificationViewModel.notificationFlow, ::handleState)
        collectIn(notificationViewModel.eventFlow, ::handleEvent)
        // These collectors run in lifecycleScope, so they are cancelled only when the activity is
        // destroyed, not when it stops.
        lifecycleScope.launch {
            notificationViewModel.scheduleNotificationVisibility.collect {
                scheduleNotificationFragmentRelativeLayout.visibility = it.toViewVisibility()
            }
        }
        lifecycleScope.launch {
            notificationViewModel.notificationListVisibility.collect {
                notificationListRelativeLayout.visibility = it.toViewVisibility()
            }
        }
        lifecycleScope.launch {
            // settingsFlow's value is used as the selected list index, so any change redraws every
            // row to move the highlight.
            notificationViewModel.settingsFlow.collect {
                if (::notificationAdapter.isInitialized) {
                    notificationAdapter.notifyDataSetChanged()
                }
            }
        }

        // Forward the schedule screen's actions to the notification view model only once
        val scheduleNotificationSharedActionFlow = settingsViewModel.scheduleNotificationSharedActionFlow
        // getAndSet(true) is atomic, so only the first activity instance to get here starts the
        // collector. It runs in viewModelScope and outlives recreation, and later instances see
        // true and skip it, so each action is not forwarded twice.
        if (!notificationViewModel.isActionCollectionStarted.getAndSet(true)) {
            notificationViewModel.viewModelScope.launch {
                scheduleNotificationSharedActionFlow.collect { notificationViewModel.takeAction(it) }
            }
        }

        // The screen counts as online only while connected and not in offline mode; this is read
        // again at each use because it can change while the screen is open.
        isTablet = resources.getBoolean(R.bool.is_tablet)
        // With connectivity on and offline mode on, isSyncingAndNotDownloadingDatamodel is false,
        // just as it is with no connection.
        val isDownloadingDatamodel = userPrefsBlocking.isOfflineModeEnabled()
        val isSyncingAndNotDownloadingDatamodel =
            networkManager.isConnected() && !isDownloadingDatamodel

        setSupportActionBar(toolBar)

        val title = resources.getString(R.string.title_notifications_manager)
        // The span covers the whole title, 0 to title.length; when there is no support action bar
        // the block is skipped and no title is set.
        supportActionBar?.run {
            val titleSpanned = SpannableString(title)
            titleSpanned.setSpan(
                ForegroundColorSpan(-0x1),
                0,
                title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setTitle(titleSpanned)
        }

        if (isTablet) {
            toolBar.setNavigationIcon(R.drawable.ic_close_light_selectable)
        } else {
            toolBar.setNavigationIcon(R.drawable.ic_nav_back)
        }

        toolBar.setNavigationOnClickListener { handleBackNavigation() }

        // If the view model has already loaded, its cached list is used and load() is not called
        // again.
        if (notificationViewModel.isLoaded) {
            val isNotificationListNotEmpty = notificationViewModel.notificationList.isNotEmpty()

            if (isNotificationListNotEmpty) {
                /** On tablet, if the bundle is null then we want to show the schedule fragment since the notification
                 * activity has been started manually, else the activity is being recreated, so we do nothing.
                 * On phone, the schedule screen is never opened from here.**/
                val shouldOpenScheduleScreen = savedInstanceState == null

                showNotificationList(shouldOpenScheduleScreen)
            } else {
                // A loaded but empty list shows the online error variant, the "scheduled
                // notifications appear here" text with its subtitle.
                hideLoadingSpinner()
                showErrorState(true)
            }
        } else if (isSyncingAndNotDownloadingDatamodel) {
            // The load runs in viewModelScope, and its DataLoading, Success or DataLoadFailure
            // states come back through handleState.
            notificationViewModel.viewModelScope.launch { notificationViewModel.load() }
        } else {
            hideLoadingSpinner()
            // This branch is reached only when the online check is false, so the no-wifi variant
            // is always shown here.
            showErrorState(isSyncingAndNotDownloadingDatamodel)
            // No toast in offline mode; only the error layout is shown then.
            if (!isDownloadingDatamodel) {
                Toast.makeText(
                    this,
                    getString(R.string.error_no_network),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(container, ViewPadding(28, 135, false))
        ViewCompat.setOnApplyWindowInsetsListener(rootContentLayout, ViewPadding(32, 135, false))
    }

    /**
     * The menu reference is stored before super is called, so onPrepareOptionsMenu can rely on it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.notification_manager_activity_actions, menu)
        this.menu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.save_notification -> {
                // Checked again at click time, since the connection or offline mode may have
                // changed since onCreate.
                val isSyncingAndNotDownloadingDatamodel =
                    networkManager.isConnected() && !userPrefsBlocking.isOfflineModeEnabled()

                // The block runs only if the list is not empty. settingsFlow's value, as an Int,
                // must be a valid index into the list.
                notificationViewModel.notificationList
                    .takeUnless { it.isEmpty() }
                    ?.get(notificationViewModel.settingsFlow.value.toInt())
                    ?.let {
                        val currentFragment =
                            supportFragmentManager.findFragmentById(R.id.layout_schedule_notification_fragment)
                        val fragment = currentFragment as? ScheduleNotificationFragment

                        // With a resumed ScheduleNotificationFragment and an online state, save is
                        // tried. The item stays enabled only if validateAndSave did not return
                        // true, so a successful save (true) disables it until the next SaveEnabled
                        // effect. When offline a toast is shown, and when online but no fragment
                        // is resumed nothing happens.
                        if (fragment?.isResumed == true && isSyncingAndNotDownloadingDatamodel) {
                            val scheduleFragment =
                                supportFragmentManager.findFragmentById(R.id.layout_schedule_notification_fragment)
                                    as? ScheduleNotificationFragment
                            item.isEnabled = scheduleFragment?.validateAndSave(true) != true
                        } else if (!isSyncingAndNotDownloadingDatamodel) {
                            Toast.makeText(
                                this,
                                getString(R.string.error_no_network),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }
        }
        // super's result is returned even for the save item, which has already been handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the menu is prepared, so save is reset to disabled every time; a
        // SaveEnabled effect turns it back on.
        saveMenuItem = this.menu.findItem(R.id.save_notification)
        saveMenuItem.isEnabled = false

        return super.onPrepareOptionsMenu(menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The system back key and the toolbar navigation icon both go through
        // handleBackNavigation.
        handleBackNavigation()
    }

    /**
     * Builds a new adapter on each call from the view model's current list. The adapter gets the
     * selection flow and onNotificationSelected, so row taps reach the view model.
     */
    fun showNotificationList(shouldOpenScheduleScreen: Boolean) {
        hideLoadingSpinner()

        rootContentLayout.visibility = View.VISIBLE
        noNotificationsLayout.visibility = View.GONE
        recyclerView.layoutManager = LinearLayoutManager(this)
        notificationAdapter = NotificationsAdapter(
            notificationViewModel.notificationList,
            this,
            isTablet,
            notificationViewModel.settingsFlow,
            notificationViewModel::onNotificationSelected
        )
        recyclerView.adapter = notificationAdapter

        // The first item opens with takeAction false, so no back stack entry is added and
        // handleBackNavigation finds nothing to pop for it. Index 0 requires a non-empty list.
        if (isTablet && shouldOpenScheduleScreen) {
            val firstItem = notificationViewModel.notificationList[0]
            showScheduleFragment(firstItem.id, firstItem.exportType, false)
        }
    }

    /**
     * DataLoading only shows the spinner. Failure hides it and checks connectivity again to pick
     * the error variant. Success builds the list.
     */
    private fun handleState(notificationState: NotificationsState) {
        when (notificationState) {
            is NotificationsState.DataLoading -> loadingSpinner.visibility = View.VISIBLE
            is NotificationsState.DataLoadFailure -> {
                hideLoadingSpinner()
                val isSyncingAndNotDownloadingDatamodel =
                    networkManager.isConnected() && !userPrefsBlocking.isOfflineModeEnabled()
                showErrorState(isSyncingAndNotDownloadingDatamodel)
            }
            is NotificationsState.Success -> {
                // true if schedule screen should be displayed
                val shouldOpenScheduleScreen = notificationState.data.isNotEmpty()
                showNotificationList(shouldOpenScheduleScreen)
            }
        }
    }

    private fun handleEvent(effect: NotificationEffect) {
        when (effect) {
            is NotificationEffect.NotificationSelected -> {
                // Checked here so that no fragment change is attempted when offline; the toast
                // below is the only feedback then.
                val isSyncingAndNotDownloadingDatamodel =
                    networkManager.isConnected() && !userPrefsBlocking.isOfflineModeEnabled()
                if (isSyncingAndNotDownloadingDatamodel) {
                    // takeAction keeps its default of true, so this selection adds a back stack
                    // entry and back returns to the list.
                    showScheduleFragment(effect.id, exportType = effect.exportType)
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.error_no_network),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            is NotificationEffect.SaveEnabled -> if (::saveMenuItem.isInitialized) saveMenuItem.isEnabled = true
            is NotificationEffect.Message -> Toast.makeText(this, effect.text, Toast.LENGTH_SHORT).show()
            is NotificationEffect.NotificationRan -> NotificationUtils.showNotificationDialog(this)
        }
    }

    fun hideLoadingSpinner() {
        loadingSpinner.visibility = View.GONE
    }

    /**
     * When online it shows the disabled-notifications icon and the "appear here" text with its
     * subtitle visible. When offline it shows the no-wifi icon and text with the subtitle hidden.
     */
    fun showErrorState(isSyncingAndNotDownloadingDatamodel: Boolean) {
        rootContentLayout.visibility = View.GONE
        noNotificationsLayout.visibility = View.VISIBLE
        // Save must not stay enabled while no list is shown; before the menu exists it is off anyway.
        if (::saveMenuItem.isInitialized) saveMenuItem.isEnabled = false

        if (isSyncingAndNotDownloadingDatamodel) {
            errorIv.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_fan_notifications_disabled,
                    theme
                )
            )
            errorTv.text = getString(R.string.scheduled_notifications_appear_here)
            errorSubTv.visibility = View.VISIBLE
        } else {
            errorIv.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_no_wifi,
                    theme
                )
            )
            errorTv.text = getString(R.string.error_no_wifi_notifications)
            errorSubTv.visibility = View.GONE
        }
    }

    fun showScheduleFragment(id: String, exportType: String, takeAction: Boolean = true) {
        val isDownloadingDatamodel = userPrefsBlocking.isOfflineModeEnabled()
        val isSyncingAndNotDownloadingDatamodel =
            networkManager.isConnected() && !isDownloadingDatamodel
        // The match ignores case, so "collated" or "Collated" gives VIEW_DASHBOARD_NF and any
        // other value, including an empty one, gives VIEW_DASHLET_NF.
        val type = if (exportType.equals("COLLATED", true))
            NotificationScreenType.VIEW_DASHBOARD_NF else NotificationScreenType.VIEW_DASHLET_NF

        if (isSyncingAndNotDownloadingDatamodel) {
            // replace swaps out whatever fragment is in the schedule container, so only one
            // schedule screen is present at a time.
            supportFragmentManager.commit {
                replace(
                    R.id.layout_schedule_notification_fragment,
                    UriHelper.newDashletFragment(null, id, type)
                )
                // Selections coming from the list set takeAction, so back pops back to the list;
                // the automatic tablet opening leaves no entry.
                if (takeAction) {
                    addToBackStack(null)
                }
            }
        } else {
            Toast.makeText(
                this,
                getString(R.string.error_no_network),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    fun handleBackNavigation() {
        // With an empty back stack the default back handling runs; otherwise one entry is popped,
        // and on phone save is disabled again.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
            if (!isTablet) {
                saveMenuItem.isEnabled = false
            }
        }

        // This runs after either branch. The schedule pane becomes INVISIBLE if isScheduleVisible,
        // otherwise GONE, and the list is always marked VISIBLE.
        val scheduleVisibility =
            if (notificationViewModel.isScheduleVisible) Visibility.INVISIBLE else Visibility.GONE
        notificationViewModel.preferences.run {
            set("schedule_notification_displayed_key", scheduleVisibility)
            set("notification_list_displayed_key", Visibility.VISIBLE)
        }
    }
}
