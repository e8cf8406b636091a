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
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.NotificationCreateFailed
import unnamed.NotificationCreated
import unnamed.NotificationScreenType
import unnamed.RefreshEvent
import unnamed.ScheduleNotificationFragment
import unnamed.ScheduleNotificationViewModel
import unnamed.UriHelper
import unnamed.collectWithLifecycle

/**
 * Schedules a notification of one dashlet: the schedule form for the dashlet given as JSON in the
 * extra DASHLET_INFO. A saved notification closes the screen.
 */
@AndroidEntryPoint
class ScheduleNotificationActivity : Hilt_ScheduleNotificationActivity() {

    val scheduleNotificationViewModel by viewModels<ScheduleNotificationViewModel>()
    lateinit var toolBar: Toolbar
    lateinit var loadingSpinner: ProgressBar

    companion object {
        const val STABILITY = 0
    }

    override fun handleApiError(message: String?, code: Int, fatal: Boolean) {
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
        setSupportActionBar(toolBar)
        val title = getString(R.string.add_notification)
        supportActionBar?.apply {
            val spannableTitle = SpannableString(title)
            spannableTitle.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            this.title = spannableTitle
        }
        toolBar.setNavigationIcon(R.drawable.ic_nav_back)
        toolBar.setNavigationOnClickListener { finish() }

        collectWithLifecycle(scheduleNotificationViewModel.dataTransfer) { busy ->
            loadingSpinner.visibility = if (busy) View.VISIBLE else View.GONE
        }
        collectWithLifecycle(scheduleNotificationViewModel.scheduleNotificationSharedActionFlow, ::handleAction)
        // The form checks a new name against the user's notifications.
        lifecycleScope.launch { scheduleNotificationViewModel.loadExistingNotifications() }

        if (savedInstanceState == null) {
            val fragment = UriHelper.newDashletFragment(
                intent.getStringExtra("DASHLET_INFO"), null, NotificationScreenType.CREATE_DASHLET_NF
            )
            supportFragmentManager.commit {
                replace(R.id.fragment_container, fragment)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.schedule_notification_activity_actions, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.add) {
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? ScheduleNotificationFragment
            fragment?.validateAndSave(false)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun handleAction(action: RefreshEvent) {
        when (action) {
            is NotificationCreated -> {
                Toast.makeText(this, R.string.toast_notification_create_success, Toast.LENGTH_SHORT).show()
                finish()
            }
            is NotificationCreateFailed -> Toast.makeText(this, R.string.notification_create_error, Toast.LENGTH_LONG).show()
        }
    }
}
