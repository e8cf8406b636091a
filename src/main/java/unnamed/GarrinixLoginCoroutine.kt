/*
 * Shows the logout confirmation dialog whenever the view model requests logout, collecting only
 * while the activity is at least started.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.garrinix.android.login.ui.GarrinixLoginActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun GarrinixLoginActivity.observeLogoutRequests() {
    viewModel.logoutRequestFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .collectLatest { showConfirmLogoutDialog() }
}
