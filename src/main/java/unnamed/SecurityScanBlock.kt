package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branerix.android.appcore.base.splash.ui.AcSplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Hands each result of the splash screen's security scan to [handler] while the screen is
 * started.
 */
class SecurityScanBlock(
    private val handler: SecurityScanHandler,
    private val activity: AcSplashActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            handler.securityViewModel.scanResults.collect { result ->
                // The first pass may let the user go on despite a rooted device.
                handler.handleScanResult(result, true)
            }
        }
    }
}
