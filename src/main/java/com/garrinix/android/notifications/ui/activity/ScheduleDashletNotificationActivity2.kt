/*
 * Hosts the notification settings screen in Compose. ScreenContent gets
 * NotificationSettingsViewModel through its Hilt factory, collects its stateFlow and renders
 * NotificationSettingsView from that state. User actions go to launchAction, and back finishes the
 * activity.
 */
package com.garrinix.android.notifications.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppColors
import unnamed.AppSurface
import unnamed.NotificationSettingsView
import unnamed.NotificationSettingsViewModel

@AndroidEntryPoint
class ScheduleDashletNotificationActivity2 : Hilt_ScheduleDashletNotificationActivity2() {

    companion object {
        const val DEFAULT_INT = 0
    }

    @Composable
    fun ScreenContent() {
        // The factory lambda runs only when the view model is first created for the activity's
        // ViewModelStoreOwner; recompositions get the same instance.
        val viewModel =
            hiltViewModel<NotificationSettingsViewModel, NotificationSettingsViewModel.Factory> { factory ->
                factory.create()
            }
        val state = viewModel.stateFlow.collectAsState()

        AppSurface(color = AppColors.background, variant = 5) {
            NotificationSettingsView(
                state.value,
                onAction = { viewModel.launchAction(it) },
                onBack = { finish() }
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ScreenContent()
        }
    }
}
