/*
 * Shows and edits cache settings for the dashboard. onAttach pulls four cache objects from the
 * activity's generated component scope. onCreateView picks one of two layouts by theme.
 * onViewCreated sets up a percentage pie chart that reports taps to this fragment, fills the
 * online-cache spinner with time-limit labels, and preselects the label that matches the stored
 * memory-cache expiry. onAttach must run before onViewCreated, because the spinner preselection
 * reads memoryCacheManager's preferences.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import com.github.mikephil.charting.charts.PieChart
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Fragment for the cache manager.
 */
class CacheManagerFragment : BaseFragment(),
        OnChartValueSelectedListener {

    /**
     * Assigned in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onlineCacheSpinner: AppCompatSpinner
    lateinit var clearOnlineMemoryTv: TextView
    lateinit var pieChartView: PieChart
    /**
     * Assigned in onAttach; onViewCreated reads its prefs to choose the initial spinner entry.
     */
    lateinit var memoryCacheManager: MemoryDashboardCache
    lateinit var offlineCacheHelper: DashboardDiskCache
    lateinit var offlineCacheSettings: SnapshotManager
    lateinit var cacheStatsHelper: MediaCache
    lateinit var onlineCacheSpinnerAdapter: ArrayAdapter<*>

    /**
     * The caches come from the application's component, as the activity's injected ones do.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the activity is not a GeneratedComponentManagerHolder or
        // its component is not an AppComponent.
        val scope = ((requireActivity() as GeneratedComponentManagerHolder).generatedComponent() as AppComponent).scope
        memoryCacheManager = AppComponent2.getMemoryDashboardCache(scope)
        offlineCacheHelper = AppComponent2.getDashboardDiskCache(scope)
        offlineCacheSettings = AppComponent2.getSnapshotManager(scope)
        cacheStatsHelper = AppComponent2.getMediaCache(scope)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root: View
        // The light theme uses fragment_cache_manager and any other theme uses
        // fragment_cache_manager_phone; both must contain every id looked up in onViewCreated, or
        // requireViewById throws.
        root = if (UiUtils.isLightTheme(requireContext())) {
            inflater.inflate(R.layout.fragment_cache_manager, container, false)
        } else {
            inflater.inflate(R.layout.fragment_cache_manager_phone, container, false)
        }

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onlineCacheSpinner = view.requireViewById(R.id.online_memory_spinner)
        clearOnlineMemoryTv = view.requireViewById(R.id.clear_online_memory_txt)
        val offlineCacheSettingsRecyclerView = view.requireViewById(R.id.offline_cache_settings_recyclerview) as RecyclerView
        val offlineCacheCardView = view.requireViewById(R.id.offline_cache_cardview) as CardView

        pieChartView = view.requireViewById(R.id.pieChart)
        // Slices show each entry's share of the total rather than its raw value.
        pieChartView.setUsePercentValues(true)
        pieChartView.getDescription().setEnabled(false)
        pieChartView.setExtraOffsets(5f, 10f, 5f, 5f)

        // Values closer to 1 let a flung chart keep spinning longer before it stops.
        pieChartView.setDragDecelerationFrictionCoef(0.95f)
        pieChartView.setDrawHoleEnabled(false)
        pieChartView.setDrawCenterText(true)
        pieChartView.setRotationAngle(0f)
        pieChartView.setRotationEnabled(true)
        pieChartView.setHighlightPerTapEnabled(true)
        // Taps highlight a slice and report the selection to this fragment's onValueSelected.
        pieChartView.setOnChartValueSelectedListener(this)

        pieChartView.getLegend().isEnabled = false
        pieChartView.setEntryLabelColor(Color.WHITE)
        pieChartView.setEntryLabelTextSize(12f)

        var color = FilterUtils.TRANSPARENT_COLOR

        // Creating adapter for spinner
        var memoryCacheMinutes = resources.getStringArray(R.array.memory_cache_time_limit_array)
        // Spinner positions follow the order of memory_cache_time_limit_array, the same array
        // searched below.
        onlineCacheSpinnerAdapter = ArrayAdapter<Any?>(requireActivity(), android.R.layout.simple_spinner_item, memoryCacheMinutes)
        onlineCacheSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        // The listener is attached before setSelection runs, so the preselection may be delivered
        // to it like a user choice.
        onlineCacheSpinner.setOnItemSelectedListener(ItemSelectedListener(this, 1))
        onlineCacheSpinner.setAdapter(onlineCacheSpinnerAdapter)
        var name = "Disabled"

        // Maps the stored expiry in milliseconds to a spinner label, e.g. 300000 to "5 minutes".
        // 6000000 and 36000000 are what earlier versions stored for "1 hour" and "6 hours".
        // Any other value, including the default 0, keeps "Disabled". Labels must match
        // memory_cache_time_limit_array entries exactly.
        when (memoryCacheManager.prefs.getLong("EXP_TIME_MILLI", 0L)) {
            60000L -> name = "1 minute"
            120000L -> name = "2 minutes"
            300000L -> name = "5 minutes"
            600000L -> name = "10 minutes"
            3600000L, 6000000L -> name = "1 hour"
            21600000L, 36000000L -> name = "6 hours"
        }

        val timeList = resources.getStringArray(R.array.memory_cache_time_limit_array)

        // Stays 0 when no label matches, so an unmatched name selects the first array entry; for
        // example, a stored 300000 gives "5 minutes" and x becomes that label's index.
        var x = 0
        for (i in timeList.indices) {
            if (timeList[i] == name) {
                x = i
                break
            } else {
                x = 0
            }
        }

        onlineCacheSpinner.setSelection(x)
        // Clicks on the clear-online-memory text go to a ClickDispatcher2 built for this fragment.
        clearOnlineMemoryTv.setOnClickListener(ClickDispatcher2(this, 9))

    }

    /**
     * Whether dashboard snapshots are cached; their share of the usage chart counts only then.
     */
    fun isCachingEnabled(): Boolean = offlineCacheSettings.appContainer.cacheSettings.isSnapshotCacheEnabled()

    override fun onValueSelected(labelName: String?, index: Int, deselect: Boolean) {
    }

    fun onCacheDisabled() {
    }

    fun onCacheCleared() {
    }

    fun onCacheReset() {
    }

    fun onCacheSynced() {
    }
}
