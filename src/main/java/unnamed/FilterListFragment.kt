package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrinix.android.R
import androidx.core.view.ViewCompat

/**
 * Base for filter list screens; subclasses supply the view tag, the adapter and what runs when the
 * list is shown or created.
 */
abstract class FilterListFragment : HiltBaseFragment() {
    lateinit var filtersRecyclerView: RecyclerView
    var filtersLoaded = false
    lateinit var baseFilterAdapter: FilterListAdapter
    /**
     * Never null: the no-op listener stands in while detached, so callers need no null checks.
     */
    var listener: FilterListener = DEFAULT_LISTENER

    companion object {
        val DEFAULT_LISTENER = NoOpFilterListener()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host Activity must implement FilterListener or attaching fails; a non-Activity context
        // keeps the no-op listener.
        if (context is Activity) {
            if (context is FilterListener) {
                listener = context
            } else {
                throw IllegalStateException("Activity must implement fragment's callbacks.")
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_filters_list, container, false)
        view.tag = getFilterViewTag()
        Analytics.logEvent("default_view_filter")
        filtersRecyclerView = view.findViewById(R.id.filter_list_item_recycler_view)
        filtersRecyclerView.setHasFixedSize(true)
        // Stays 0 unless a layout manager is already set; then it becomes the found child's
        // position, or -1 when none is found.
        var activeFilter = 0
        filtersRecyclerView.layoutManager?.let { layoutManager ->
            val linearLayoutManager = layoutManager as LinearLayoutManager
            activeFilter = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        }
        baseFilterAdapter = createFilterAdapter(activeFilter)
        filtersRecyclerView.run {
            setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
            adapter = baseFilterAdapter
            scrollToPosition(activeFilter)
        }
        return view
    }

    final override fun onDetach() {
        super.onDetach()
        // Drop the Activity reference so a detached fragment never calls back into it.
        listener = DEFAULT_LISTENER
    }

    final override fun onResume() {
        super.onResume()
        onFilterShown()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is told only when the subclass reports a pending update.
        if (hasPendingUpdate()) {
            listener.showEmptyDetail()
        }
        ViewCompat.setOnApplyWindowInsetsListener(filtersRecyclerView, ViewPadding(32, 135, true))
    }

    /**
     * Returns the tag set on the filter list view.
     * @return the tag for the filter
     */
    abstract fun getFilterViewTag(): String

    /**
     * Checks whether the listener is to be notified once the view is created.
     * @return {@code true} if it is, {@code false} if not
     */
    abstract fun hasPendingUpdate(): Boolean

    abstract fun onFilterShown()

    /**
     * Creates the filter adapter set on the recyclerview.
     * @param activeFilter the position the list is moved to
     * @return the FilterListAdapter used on the recyclerview
     */
    abstract fun createFilterAdapter(activeFilter: Int): FilterListAdapter
}
