/*
 * Hosts the dashboard notification screens, showing a list fragment or a schedule form fragment in
 * one container and using the fragment back stack to move between them. onCreate reads the
 * dashboard and collection extras from the intent. It then collects the dashboard view model's UI
 * state to track the current screen and the spinner, and reacts to schedule actions with a toast
 * and a pop back to the list. The toolbar add item either saves the open form or opens a new
 * create form, depending on currentScreen and connectivity. onPrepareOptionsMenu enables that item
 * only when connected and not in offline mode.
 */
package com.garrinix.android.notifications.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.DashboardNotificationViewModel
import unnamed.NetworkManager
import unnamed.NotificationCreateFailed
import unnamed.NotificationCreated
import unnamed.NotificationListFragment
import unnamed.NotificationScreen
import unnamed.NotificationScreenType
import unnamed.ScheduleNotificationFragment
import unnamed.ScheduleNotificationViewModel
import unnamed.UriHelper
import unnamed.UserPrefsRepository as UserPrefs
import unnamed.collectWithLifecycle

@AndroidEntryPoint
class DashboardNotificationActivity : Hilt_DashboardNotificationActivity() {

    val scheduleViewModel by viewModels<ScheduleNotificationViewModel>()
    val dashboardViewModel by viewModels<DashboardNotificationViewModel>()
    lateinit var toolBar: Toolbar
    /**
     * Set in onCreateOptionsMenu and read by onPrepareOptionsMenu; while it is null, the enabling
     * step is skipped.
     */
    var optionsMenu: Menu? = null
    /**
     * Only showNotificationFragment sets this, and nothing clears it after a pop, so the add
     * handler also checks isAdded and currentScreen before using it.
     */
    var currentFragment: ScheduleNotificationFragment? = null
    var listFragment: NotificationListFragment? = null
    /**
     * Mirrors the screen from the latest uiStateFlow value; it stays null until the first
     * emission, so until then add only ever shows the offline toast.
     */
    var currentScreen: NotificationScreen? = null
    var dashboardId: String? = null
    var dashboardName: String? = null
    var collectionId: String? = null
    var collectionName: String? = null
    lateinit var loadingSpinner: ProgressBar

    @Inject
    lateinit var userPrefsBlocking: UserPrefs

    @Inject
    lateinit var networkManager: NetworkManager

    companion object {
        const val NO_OPTIONS = 0
        /**
         * The tag lets onCreate find the restored list fragment after the activity is recreated.
         */
        private const val LIST_FRAGMENT_TAG = "notification_list"
    }

    override fun handleApiError(
        responseMessage: String?,
        responseCode: Int,
        priority: Boolean
    ) {
        // Intentionally does nothing
    }

    override fun onBackPressed() {
        // With an empty back stack only the list is showing, so the activity finishes; otherwise
        // the pop returns from the form to the list.
        if (supportFragmentManager.backStackEntryCount == 0) {
            super.onBackPressed()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        setContentView(R.layout.activity_schedule_notification)
        toolBar = findViewById(R.id.notification_toolbar)
        loadingSpinner = findViewById(R.id.dashboard_notification_loading_spinner)
        dashboardId = intent.getStringExtra("KEY_DASHBOARD_ID")
        collectionId = intent.getStringExtra("KEY_COLLECTION_ID")
        dashboardName = intent.getStringExtra("KEY_DASHBOARD_NAME")
        collectionName = intent.getStringExtra("KEY_COLLECTION_NAME")

        collectWithLifecycle(dashboardViewModel.uiStateFlow) { value ->
            currentScreen = value.screen
            loadingSpinner.visibility =
                if (value.screen == NotificationScreen.LOADING_SCREEN) View.VISIBLE else View.GONE
        }
        // A saved notification closes the form: the list comes back (it reloads with the new
        // notification) and the app says it is scheduled. A refused one leaves the form open and
        // says so.
        collectWithLifecycle(scheduleViewModel.scheduleNotificationSharedActionFlow) { action ->
            if (action is NotificationCreated) {
                Toast.makeText(this, R.string.toast_notification_create_success, Toast.LENGTH_SHORT).show()
                supportFragmentManager.popBackStack()
            } else if (action is NotificationCreateFailed) {
                Toast.makeText(this, R.string.notification_create_error, Toast.LENGTH_LONG).show()
            }
        }
        // This runs on every onCreate, recreation included, and is cancelled with the activity's
        // lifecycle.
        lifecycleScope.launch {
            dashboardViewModel.onDashboardCreated(
                scheduleViewModel.dataTransfer
            )
        }
        // Collect the shared schedule-notification actions only once per view model
        val viewModel = dashboardViewModel
        val scheduleNotificationSharedActionFlow = scheduleViewModel.scheduleNotificationSharedActionFlow
        // getAndSet returns the old value, so only the first activity instance sees false and
        // launches the collector. Because the flag and scope belong to the view model, which
        // outlives recreation, later instances skip the launch and the collector runs until the
        // view model is cleared.
        if (!viewModel.isSharedActionCollectorStarted.getAndSet(true)) {
            viewModel.viewModelScope.launch {
                scheduleNotificationSharedActionFlow.collect { action ->
                    viewModel.onSharedAction(action)
                }
            }
        }
        // The bundle is null only on first creation; after recreation the fragment manager
        // restores the list itself, so replacing again would make a second one.
        val isFirstInstantiation = (savedInstanceState == null)
        setSupportActionBar(toolBar)
        val title = resources.getString(R.string.title_dashboard_notifications)
        supportActionBar?.apply {
            val spannableTitle = SpannableString(title)
            // The span runs from 0 to title.length, so the whole title is drawn white.
            spannableTitle.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.title = spannableTitle
        }
        toolBar.setNavigationIcon(R.drawable.ic_nav_back)
        // The back icon goes through onBackPressed, so it pops the form or finishes exactly like
        // the system back.
        toolBar.setNavigationOnClickListener { this.onBackPressed() }
        if (isFirstInstantiation) {
            val listFragment = NotificationListFragment()
            supportFragmentManager.commit {
                replace(R.id.fragment_container, listFragment, LIST_FRAGMENT_TAG)
            }
            this.listFragment = listFragment
        } else {
            // as? yields null when no fragment carries the tag; the add branch for the list then
            // never matches.
            this.listFragment = supportFragmentManager.findFragmentByTag(LIST_FRAGMENT_TAG) as? NotificationListFragment
        }
        //handle system bar padding
        val rootView = findViewById<View>(R.id.dashboard_notifications_container)
        val insetTypes = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
            val insets = windowInsets.getInsets(insetTypes)
            // Only left and right insets become padding, and top and bottom keep the view's own
            // values. Returning the insets unconsumed lets child views still receive them.
            view.setPadding(insets.left, view.paddingTop, insets.right, view.paddingBottom)
            windowInsets
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.schedule_notification_activity_actions, menu)
        this.optionsMenu = menu
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            val networkAvailable = networkManager.isConnected()
            // VIEW_DASHBOARD_NF saves with true and CREATE_DASHBOARD_NF with false; any other
            // screenType does nothing.
            if (currentScreen == NotificationScreen.CREATE_DASHBOARD_NF_SCREEN && currentFragment != null && currentFragment!!.isAdded && networkAvailable) {
                if (currentFragment?.screenType == NotificationScreenType.VIEW_DASHBOARD_NF) {
                    currentFragment?.validateAndSave(true)
                } else if (currentFragment?.screenType == NotificationScreenType.CREATE_DASHBOARD_NF) {
                    currentFragment?.validateAndSave(false)
                }
            } else if (currentScreen == NotificationScreen.DASHBOARD_NF_LIST_SCREEN && listFragment != null && listFragment!!.isAdded && networkAvailable) {
                showNotificationFragment(null, NotificationScreenType.CREATE_DASHBOARD_NF)
            } else if (!networkAvailable) {
                Toast.makeText(
                    this, getString(R.string.error_no_network), Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The super result is returned whether or not the add item was handled.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val actionNF = optionsMenu?.findItem(R.id.add)
        // Offline mode is read from user prefs each time the menu is prepared.
        val isUploadingDashlet = userPrefsBlocking.isOfflineModeEnabled()
        // The add item is disabled while offline or in offline mode.
        val enabled = networkManager.isConnected() && !isUploadingDashlet
        actionNF?.isEnabled = enabled
        return super.onPrepareOptionsMenu(menu)
    }

    fun showNotificationFragment(
        dashboardName: String?, type: NotificationScreenType?
    ) {
        // Called with a null name from the add handler. The returned fragment replaces the
        // container's content and is added to the back stack, so back returns to the list.
        val args = UriHelper.newDashletFragment(
            null, dashboardName, type
        )
        val ft = supportFragmentManager
            .beginTransaction()
        ft.replace(R.id.fragment_container, args, null)
        ft.addToBackStack(null)
        ft.commit()
        // Kept so a later add tap can call validateAndSave on this form.
        this.currentFragment = args
    }
}
