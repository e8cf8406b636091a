/*
 * Hosts the Compose notification manager screen in a list-detail pane scaffold whose layout
 * follows the current window size. ScreenContent works out the scaffold directive, tracks whether
 * the detail pane is expanded and reports that to NotificationManagerViewModel. It renders
 * NotificationManagerScreen from the view model's uiState. A selected notification in that state
 * moves the navigator to the detail pane, and system back walks the navigator's history while it
 * can go back.
 */
package com.garrinix.android.notifications.ui.activity

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole
import androidx.compose.material3.adaptive.layout.PaneAdaptedValue
import androidx.compose.material3.adaptive.layout.calculatePaneScaffoldDirective
import androidx.compose.material3.adaptive.navigation.BackNavigationBehavior
import androidx.compose.material3.adaptive.navigation.rememberListDetailPaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppSurface
import unnamed.NotificationManagerScreen
import unnamed.NotificationManagerViewModel

@AndroidEntryPoint
class NotificationManagerActivity2 : Hilt_NotificationManagerActivity2() {
    val viewModel: NotificationManagerViewModel by viewModels()

    companion object {
        const val DEFAULT_INT = 0
    }

    @OptIn(ExperimentalMaterial3AdaptiveApi::class)
    @Composable
    fun ScreenContent() {
        val context = LocalContext.current
        val directive = calculatePaneScaffoldDirective(currentWindowAdaptiveInfo())
        // The navigator is remembered across recompositions; the directive decides how many panes
        // fit side by side.
        val navigator = rememberListDetailPaneScaffoldNavigator<Nothing>(scaffoldDirective = directive)
        val isDetailExpanded =
            navigator.scaffoldValue[ListDetailPaneScaffoldRole.Detail] == PaneAdaptedValue.Expanded
        val isListExpanded =
            navigator.scaffoldValue[ListDetailPaneScaffoldRole.List] == PaneAdaptedValue.Expanded

        // Keyed on the flag, so the view model is told again each time the detail pane expands or
        // collapses, for example after navigateTo(Detail) on a single-pane window.
        LaunchedEffect(isDetailExpanded) {
            viewModel.onDetailPaneExpandedChanged(isDetailExpanded)
        }

        val scope = rememberCoroutineScope()
        // This handler is enabled only while the navigator can go back.
        // PopUntilScaffoldValueChange pops entries until the visible panes actually change, and
        // the navigation runs in the remembered scope.
        BackHandler(navigator.canNavigateBack(BackNavigationBehavior.PopUntilScaffoldValueChange)) {
            scope.launch {
                navigator.navigateBack(BackNavigationBehavior.PopUntilScaffoldValueChange)
            }
        }

        val uiState = viewModel.uiState.collectAsState()
        enableEdgeToEdge()
        AppSurface(variant = 5) {
            NotificationManagerScreen(
                navigator = navigator,
                isDetailExpanded = isDetailExpanded,
                uiState = uiState.value,
                context = context,
                onClose = { finish() }
            )
        }

        val selectedNotification = uiState.value.selectedNotification
        // Show the detail pane whenever a notification gets selected
        LaunchedEffect(selectedNotification) {
            if (uiState.value.selectedNotification != null) {
                navigator.navigateTo(ListDetailPaneScaffoldRole.Detail)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent()
        }
    }
}
