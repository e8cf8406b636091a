package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy

class DashboardsFragment : DashboardCollectionsFragment() {
    /**
     * The picker activity's view model: its store, factory and extras are the activity's.
     */
    @JvmField
    val viewModel = ViewModelLazy(
        StateViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    /** The picker activity, told when the pager moves to another tab. */
    @JvmField
    var listener: PickerListener? = null

    override fun onTabSelected(position: Int) {
        listener?.onPageScrolled(position, 0)
    }

    public override fun createPagerAdapter(
        activity: FragmentActivity,
        sections: ArrayList<DashboardCollection>?
    ): DashboardsPagerAdapter {
        // The fragment is passed twice, followed by the app container.
        return PickerAdapterFactory(activity, sections, this, this, garrinixAppContainer)
    }
}
