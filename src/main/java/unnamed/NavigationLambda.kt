package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.garrinix.android.R
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity2

/**
 * The content of [DashboardRoute] (DispatchingFunction2 kind 9): the activity's scaffold, whose add
 * button opens [NotificationsRoute] through [navigationController].
 */
class NavigationLambda(
    private val activity: DashboardNotificationActivity2,
    private val navigationController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        activity.DashboardScaffold {
            activity.FloatingAddButton({ Text(stringResource(R.string.create)) }) {
                navigationController.navigate(NotificationsRoute)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        (content as Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit>).invoke(scope, entry, composer, changed)
    }
}
