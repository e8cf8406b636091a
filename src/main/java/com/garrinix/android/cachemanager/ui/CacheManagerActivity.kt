/*
 * Hosts the cache manager screen. onCreate sets up edge-to-edge drawing, the toolbar with a white
 * title and close icon, the progress bar and the inset listener, and adds a CacheManagerFragment
 * into the content frame on a fresh start. The update_all menu action checks the network and the
 * combined item count of the disk and media caches. If both checks pass, it starts a
 * CacheUpdateTask over the disk cache with a CacheUpdateCallback bound to this activity. The
 * updateInProgress flag links that action to onBackPressed: once it is set, back presses and
 * further update requests are ignored.
 */
package com.garrinix.android.cachemanager.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import com.garrinix.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CacheManagerFragment
import unnamed.CacheUpdateCallback
import unnamed.CacheUpdateTask
import unnamed.ClickDispatcher2
import unnamed.ContentType
import unnamed.DashboardDiskCache
import unnamed.MediaCache
import unnamed.NetworkManager
import unnamed.ViewPadding

@AndroidEntryPoint
class CacheManagerActivity : Hilt_CacheManagerActivity() {

    @Inject
    lateinit var diskCacheManager: DashboardDiskCache

    @Inject
    lateinit var mediaCacheManager: MediaCache

    @Inject
    lateinit var networkManager: NetworkManager

    lateinit var toolbar: Toolbar

    lateinit var progressBar: ProgressBar
    /**
     * Set to true when an update starts. While it is true, onBackPressed does nothing and another
     * update_all tap is ignored.
     */
    var updateInProgress = false

    override fun onBackPressed() {
        if (!updateInProgress) {
            // With no fragments on the back stack (a count equal to DEFAULT_FLAG, which is 0), the
            // default back handling runs. Otherwise only the top back-stack entry is popped.
            if (supportFragmentManager.backStackEntryCount == DEFAULT_FLAG) {
                super.onBackPressed()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    init {
        // The screen value is read but not kept
        ContentType.DASHBOARD
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before setContentView, so the window is already edge-to-edge when the layout is
        // attached; both system bar colors are transparent.
        enableEdgeToEdge(
            SystemBarStyle.dark(Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cache_manager)
        toolbar = findViewById<View>(R.id.cache_manager_toolbar) as Toolbar
        progressBar = findViewById<View>(R.id.cache_manager_progress_bar) as ProgressBar

        setSupportActionBar(toolbar)
        val title = resources.getString(R.string.title_cache_manager)

        supportActionBar?.let {
            val spannableString = SpannableString(title)
            // The span runs from 0 to title.length, so every character of the title is drawn
            // white.
            spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.title = spannableString
        }
        toolbar.setNavigationIcon(R.drawable.ic_close_light_selectable)
        toolbar.setNavigationOnClickListener(ClickDispatcher2(this, 8))
        // The fragment is added only when there is no saved state, because after recreation the
        // fragment manager restores the earlier CacheManagerFragment itself and adding again would
        // create a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.content_frame, CacheManagerFragment()).commit()
        }


        val view = requireViewById<View>(R.id.cache_manager_container)

        ViewCompat.setOnApplyWindowInsetsListener(
            view,
            ViewPadding(28, 135, false)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cachemanager_activity_actions, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.update_all) {
            if (!updateInProgress) {
                if (networkManager.isConnected()) {
                    // The two counts are summed. For example, 3 disk items and 0 media items give
                    // 3, which starts the update, while 0 and 0 show the nothing-to-update toast.
                    val size = diskCacheManager.cachedItemCount() + mediaCacheManager.cachedItemCount()
                    if (size != 0L) {
                        // The progress bar is shown and the flag is set before the task starts, so
                        // back presses and repeat taps are blocked from this point on.
                        progressBar.visibility = View.VISIBLE
                        updateInProgress = true
                        Toast.makeText(this, getString(R.string.please_do_not_turn_off_internet_connection), Toast.LENGTH_SHORT).show()
                        val callback = CacheUpdateCallback(this)
                        val updateTasks = CacheUpdateTask(0, diskCacheManager, callback)
                        // The task receives only the disk cache and is started with an empty
                        // varargs array.
                        updateTasks.execute(*arrayOfNulls(0))
                    } else {
                        Toast.makeText(this, getString(R.string.no_dashboards_to_update), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(this, getString(R.string.error_update_all_offline), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // The superclass result is returned for every item, including update_all, whether or not
        // an update started.
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // update_all is enabled every time the menu is prepared, whatever the value of
        // updateInProgress. Repeat taps are filtered in onOptionsItemSelected instead.
        menu.findItem(R.id.update_all).isEnabled = true
        return super.onPrepareOptionsMenu(menu)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
