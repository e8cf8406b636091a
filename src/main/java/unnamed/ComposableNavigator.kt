/*
 * Mirrors back-stack changes into a Compose-observable flag. navigate pushes every given entry
 * onto the navigator state and then sets isNavigating to false, while popBackStack pops through
 * popUpTo and then sets it to true.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@androidx.navigation.Navigator.Name("composable")
internal class ComposableNavigator : Navigator<NavDestination>() {
    /**
     * Held in Compose state, so composables that read it recompose whenever navigate or
     * popBackStack flips it.
     */
    val isNavigating = mutableStateOf(false)

    override fun createDestination(): NavDestination =
        ComposableDestination(this) { }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Extras?) {

        entries.forEach { entry ->
            state.push(entry)
        }

        isNavigating.value = false
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
        isNavigating.value = true
    }
}
