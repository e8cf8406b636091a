/*
 * Base for filter fragments: on attach it binds the host activity as the FilterCallback listener,
 * and on detach it swaps in a shared no-op listener, so calls after detach reach nothing. On
 * create it reads the FilterData passed under "selected_filter" into originalFilterData and copies
 * its isFiltered flag. Subclasses supply applyFilter and initViews.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.BundleCompat

abstract class BaseFilterFragment : HiltBaseFragment() {
    var listener: FilterCallback = NO_OP_LISTENER
    /**
     * Set only in onCreate; reading it earlier throws because it is lateinit.
     */
    lateinit var originalFilterData: FilterData
    var isFiltered: Boolean = false

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that is not an Activity leaves the listener unchanged.
        if (context is Activity) {
            if (context !is FilterCallback) {
                throw IllegalStateException("Activity must implement fragment's callbacks.")
            }
            listener = context
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        val args: Bundle = requireArguments()
        args.getInt("selected_filter_position")
        args.getBoolean("is_newly_created")
        val data: FilterData? = BundleCompat.getParcelable(args, "selected_filter", FilterData::class.java)
        if (data == null) {
            throw IllegalArgumentException("Cannot create base filter fragment with no original filter data")
        }
        originalFilterData = data
        isFiltered = originalFilterData.isFiltered
        return Unit
    }

    abstract fun applyFilter(filterData: FilterData)

    abstract fun initViews()

    final override fun onDetach() {
        super.onDetach()
        listener = NO_OP_LISTENER
        return Unit
    }

    companion object {
        @JvmField
        val NO_OP_LISTENER = NoOpFilterCallback()
    }
}
