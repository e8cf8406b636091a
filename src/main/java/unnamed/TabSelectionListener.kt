package unnamed

import com.garrinix.android.login.ui.GarrinixLoginActivity
import com.garrinix.android.login.ui.GarrinixLoginActivity.Companion.updateForTabPosition
import com.google.android.material.tabs.TabLayout

/**
 * The tablet login screen's tabs (Garrinix, badge, SSO): a selected tab sets up its fields.
 */
class TabSelectionListener(private val activity: GarrinixLoginActivity, private val kind: Int) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        activity.updateForTabPosition()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
