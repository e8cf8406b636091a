/*
 * Shows a Compose screen in a Hilt-enabled activity and supplies composable wrappers around shared
 * notification UI components. onCreate sets the content to DashboardScaffold, which asks the
 * window size class whether to show a bottom bar and always asks for a top bar and a floating
 * action. The scaffold's navigation click finishes the activity. FloatingAddButton, ListContent
 * and ScheduleContent hold no state of their own: they take screen state and callbacks from the
 * caller and pass them straight to the library composables.
 */
package com.garrinix.android.notifications.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.window.core.layout.WindowWidthSizeClass
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NotificationItem
import unnamed.ColorValues
import unnamed.ListContentImpl
import unnamed.NotificationListViewState
import unnamed.NotificationScaffold
import unnamed.NotificationSettings
import unnamed.ScheduleNotificationViewState
import unnamed.NotificationScaffoldBars

@AndroidEntryPoint
class DashboardNotificationActivity2 : Hilt_DashboardNotificationActivity2() {

    companion object {
        const val NO_OPTIONS = 0
    }

    @Composable
    fun FloatingAddButton(content: @Composable () -> Unit, onAddClicked: () -> Unit) {
        // The FAB sits on a surface with 5.dp tonal elevation, so it is tinted against the
        // background.
        Surface(color = ColorValues.surface, tonalElevation = 5.dp) {
            // The caller's click lambda is passed through unchanged, and the content slot is drawn
            // inside the button, so the caller chooses both the icon and the action.
            FloatingActionButton(
                onClick = onAddClicked,
            ) {
                content()
            }
        }
    }

    @Composable
    fun DashboardScaffold(content: @Composable () -> Unit) {
        // An expanded window width hides the bottom bar.
        val isExpandedWidth = currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.EXPANDED
        // Keying remember on the activity keeps the lambda stable across recompositions and renews
        // it only for a new activity instance.
        val onNavigationClicked = remember(this) { { finish() } }

        // The bar settings are recomputed on each recomposition, so a window resize that crosses
        // the expanded width threshold shows or hides the bottom bar.
        NotificationScaffold(
            onNavigationClicked,
            NotificationScaffoldBars(
                hasTopBar = true,
                addFloatingAction = true,
                hasBottomBar = !isExpandedWidth
            )
        ) {
            content()
        }
    }

    @Composable
    fun ListContent(
        listScreenState: NotificationListViewState,
        onItemClick: (item: NotificationItem) -> Unit
    ) {
        // The list is told to fill all available space, and each item click reaches the caller
        // unchanged.
        ListContentImpl(listScreenState, false, Modifier.fillMaxSize(), onItemClick)
    }

    @Composable
    fun ScheduleContent(
        scheduleScreenState: ScheduleNotificationViewState,
        onNameChanged: (String) -> Unit,
        onSubjectChanged: (String) -> Unit,
        onBodyChanged: (String) -> Unit,
        onRunNotificationClicked: () -> Unit,
        onDeleteNotificationClicked: () -> Unit,
        onDeleteNotificationDismissed: () -> Unit,
        onDeleteNotificationConfirmed: () -> Unit
    ) {
        // Every callback is forwarded by name, so text edits, the run action and each step of the
        // delete dialog are handled by the caller.
        NotificationSettings(
            scheduleScreenState = scheduleScreenState,
            onNameChanged = onNameChanged,
            onSubjectChanged = onSubjectChanged,
            onBodyChanged = onBodyChanged,
            onRunNotificationClicked = onRunNotificationClicked,
            onDeleteNotificationClicked = onDeleteNotificationClicked,
            onDeleteNotificationDismissed = onDeleteNotificationDismissed,
            onDeleteNotificationConfirmed = onDeleteNotificationConfirmed
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs before setContent because the Hilt-generated base class does its
        // setup there.
        super.onCreate(savedInstanceState)
        setContent {
            // The scaffold is shown with an empty body, so only its bars and floating action are
            // drawn.
            DashboardScaffold {}
        }
    }
}
