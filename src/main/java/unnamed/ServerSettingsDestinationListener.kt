package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Shows the label of the server settings screen reached in the hosting activity's title.
 */
class ServerSettingsDestinationListener(private val activity: Activity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val label = destination.label
        if (label != null) {
            activity.title = label
        }
    }
}
