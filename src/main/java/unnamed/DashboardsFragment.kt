package unnamed

import androidx.fragment.app.FragmentActivity
import unnamed.DashboardCollectionsFragment as BaseDashboardFragment

class DashboardsFragment : BaseDashboardFragment() {
    /**
     * The three producers are passed with kinds 0, 2 and 1.
     */
    @JvmField
    val viewModelLazy = ViewModelProviderLazy(
        StateViewModel::class,
        ViewModelProducer(this, 0),
        ViewModelProducer(this, 2),
        ViewModelProducer(this, 1)
    )
    
    public override fun createPagerAdapter(
        activity: FragmentActivity,
        sections: ArrayList<DashboardCollection>?
    ): DashboardsPagerAdapter {
        // The fragment is passed twice, followed by the app container.
        return PickerAdapterFactory(activity, sections, this, this, appContainer())
    }
}
