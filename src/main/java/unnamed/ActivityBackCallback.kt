package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity

/**
 * Back handling of the get-started screens. Kind 1: the get-started view model decides (previous
 * screen, forced-PIN dialog or cancel). Kind 0: the minimum-PIN-length screen keeps the user on it
 * until a new PIN is set, so back does nothing.
 */
class ActivityBackCallback(val activity: AppCompatActivity, val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> (activity as CUIGetStartedActivity).viewModel.back()
            else -> {
            }
        }
    }
}
