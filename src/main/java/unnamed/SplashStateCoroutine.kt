/*
 * Forwards each next-screen value from the navigation view model to a collector bound to this
 * activity, only while it is started.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.branerix.android.appcore.base.splash.ui.AcSplashActivity

internal suspend fun AcSplashActivity.observeSplashState() {
    navigationViewModel.nextScreenFlow
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collect(ForwardingCollector(this, 5))
}
