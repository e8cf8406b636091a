/*
 * Fragment that triggers a back press on its host each time it starts, so showing it immediately
 * navigates away.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity

public class GetStartedFragment : Fragment() {
    override fun onStart() {
        super.onStart()
        // With any other host type the cast gives null and onStart does nothing more.
        val acGetStartedActivity = getActivity() as? AcGetStartedActivity
        if (acGetStartedActivity != null) {
            val onBackPressedDispatcher = acGetStartedActivity.onBackPressedDispatcher
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
