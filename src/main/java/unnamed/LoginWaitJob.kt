/*
 * Collects the view model's events and hands each one to a click handler, but only while the
 * activity is at least STARTED. Collection stops below that state and restarts when the activity
 * returns to it.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.branerix.android.commonui.login.ui.CUILoginActivity
import kotlinx.coroutines.CoroutineScope

internal class LoginWaitJob(
    private val activity: CUILoginActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.viewModel
        val flow = viewModel.events.flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
        val handler = ClickHandler2(activity, 11)
        flow.collect(handler)
    }
}
