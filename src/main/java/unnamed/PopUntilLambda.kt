package unnamed

import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator

/**
 * Pops the navigator back to the scaffold value change screen.
 */
private object PopUntilLambda {

    @OptIn(ExperimentalMaterial3AdaptiveApi::class)
    suspend fun ThreePaneScaffoldNavigator<*>.popUntilScaffoldValueChange() {
        // Pops entries until the visible pane layout changes.
        navigateBack(BackNavigationBehavior.PopUntilScaffoldValueChange)
    }
}
