package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomAppBar
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.adaptive.ExperimentalMaterial3AdaptiveApi
import androidx.compose.material3.adaptive.layout.AnimatedPane
import androidx.compose.material3.adaptive.layout.ListDetailPaneScaffold
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.garrinix.android.R
import com.garrinix.android.notifications.ui.activity.NotificationManagerActivity2

/*
 * The Compose notification screens: the app's surface and colours, the notifications list, the
 * list-detail notifications manager, the dashboard notifications scaffold and a notification's
 * settings.
 */

object AppColors {
    val background: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.background
}

object ColorValues {
    val surface: Color
        @Composable @ReadOnlyComposable get() = MaterialTheme.colorScheme.surface
}

/**
 * The app's theme and a surface in [color], raised by [variant] dp of tonal elevation.
 */
@Composable
fun AppSurface(color: Color = Color.Unspecified, variant: Int = 0, content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(
            color = if (color == Color.Unspecified) MaterialTheme.colorScheme.surface else color,
            tonalElevation = variant.dp,
            content = content,
        )
    }
}

/**
 * Which bars the dashboard notifications scaffold shows.
 */
data class NotificationScaffoldBars(
    val hasTopBar: Boolean,
    val addFloatingAction: Boolean,
    val hasBottomBar: Boolean,
)

/**
 * The dashboard notifications screen's frame: the title bar with the back action, and the add
 * action, in the bottom bar when there is one, else floating.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationScaffold(
    onNavigationClicked: () -> Unit,
    session: NotificationScaffoldBars,
    onAddClicked: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    val addAction: @Composable () -> Unit = {
        if (session.addFloatingAction && onAddClicked != null) {
            FloatingActionButton(onClick = onAddClicked) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.add))
            }
        }
    }
    Scaffold(
        topBar = {
            if (session.hasTopBar) {
                TopAppBar(
                    title = { Text(stringResource(R.string.title_dashboard_notifications)) },
                    navigationIcon = {
                        IconButton(onClick = onNavigationClicked) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            }
        },
        bottomBar = {
            if (session.hasBottomBar) {
                BottomAppBar(actions = {}, floatingActionButton = addAction)
            }
        },
        floatingActionButton = {
            if (!session.hasBottomBar) addAction()
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            content()
        }
    }
}

/**
 * The notifications of [listState], one row each; with [enabled] the selected one is highlighted.
 */
@Composable
fun ListContentImpl(
    listState: NotificationListViewState,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: (NotificationItem) -> Unit,
) {
    Column(modifier.background(MaterialTheme.colorScheme.background)) {
        if (listState.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(listState.notificationList.filterIsInstance<NotificationItem>()) { notification ->
                val selected = enabled && notification == listState.selectedNotification
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
                        .clickable { onItemClick(notification) }
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val collated = notification.exportType.equals("COLLATED", ignoreCase = true)
                    Icon(
                        painterResource(if (collated) R.drawable.ic_notification_dashboard else R.drawable.ic_visualizer),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    Spacer(Modifier.width(16.dp))
                    Text(notification.name, style = MaterialTheme.typography.bodyLarge)
                }
            }
        }
    }
}

/**
 * The notifications manager: the list beside (or, on a narrow window, before) the selected
 * notification's settings.
 */
@OptIn(ExperimentalMaterial3AdaptiveApi::class)
@Composable
fun NotificationManagerScreen(
    navigator: ThreePaneScaffoldNavigator<Nothing>,
    isDetailExpanded: Boolean,
    uiState: NotificationListViewState,
    context: Context,
    onClose: () -> Unit,
) {
    // A tap on a row selects its notification in the manager's view model.
    val onItemClick = remember(context) { DispatchLambda(context as NotificationManagerActivity2, 18) }
    ListDetailPaneScaffold(
        directive = navigator.scaffoldDirective,
        value = navigator.scaffoldValue,
        listPane = {
            AnimatedPane {
                Column {
                    ScreenTitle(stringResource(R.string.title_notifications_manager), onClose)
                    ListContentImpl(uiState, !isDetailExpanded, Modifier.fillMaxSize()) {
                        onItemClick(it)
                    }
                }
            }
        },
        detailPane = {
            AnimatedPane {
                val selected = uiState.selectedNotification
                if (selected != null) {
                    val viewModel = hiltViewModel<NotificationSettingsViewModel, NotificationSettingsViewModel.Factory>(
                        key = selected.id,
                    ) { factory -> factory.create(ScreenMode.NOTIFICATION_MANAGER) }
                    LaunchedEffect(selected.id) {
                        viewModel.selectNotification(selected.id)
                    }
                    val state = viewModel.stateFlow.collectAsState()
                    NotificationSettingsView(
                        state.value as ScheduleNotificationViewState,
                        onAction = { viewModel.launchAction(it) },
                        onBack = onClose,
                    )
                }
            }
        },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenTitle(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}

/**
 * A notification's settings with a back action; what the user does goes to [onAction], and the
 * state's messages are shown as toasts.
 */
@Composable
fun NotificationSettingsView(
    state: ScheduleNotificationViewState,
    onAction: (NotificationSettingsUiAction) -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val message = state.toastMessageEvent
    LaunchedEffect(message) {
        if (message != null) {
            Toast.makeText(context, message.state as Int, Toast.LENGTH_SHORT).show()
        }
    }
    val deleted = state.deleteNotificationSuccessEvent
    LaunchedEffect(deleted) {
        if (deleted != null) {
            Toast.makeText(context, R.string.toast_notification_delete_success, Toast.LENGTH_SHORT).show()
            onBack()
        }
    }
    Column {
        ScreenTitle(state.name.ifEmpty { stringResource(R.string.notification) }, onBack)
        if (state.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        NotificationSettings(
            scheduleScreenState = state,
            onNameChanged = { onAction(NotificationSettingsUiAction.NameChanged(it)) },
            onSubjectChanged = { onAction(NotificationSettingsUiAction.SubjectChanged(it)) },
            onBodyChanged = { onAction(NotificationSettingsUiAction.BodyChanged(it)) },
            onRunNotificationClicked = { onAction(NotificationSettingsUiAction.Run) },
            onDeleteNotificationClicked = { onAction(NotificationSettingsUiAction.Delete) },
            onDeleteNotificationDismissed = { onAction(NotificationSettingsUiAction.DeleteDismissed) },
            onDeleteNotificationConfirmed = { onAction(NotificationSettingsUiAction.DeleteConfirmed) },
        )
    }
}

/**
 * The fields of a notification: name, subject and body; in the notifications manager also run and
 * delete, which asks first.
 */
@Composable
fun NotificationSettings(
    scheduleScreenState: ScheduleNotificationViewState,
    onNameChanged: (String) -> Unit,
    onSubjectChanged: (String) -> Unit,
    onBodyChanged: (String) -> Unit,
    onRunNotificationClicked: () -> Unit,
    onDeleteNotificationClicked: () -> Unit,
    onDeleteNotificationDismissed: () -> Unit,
    onDeleteNotificationConfirmed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        OutlinedTextField(
            value = scheduleScreenState.name,
            onValueChange = onNameChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.notification_name)) },
        )
        OutlinedTextField(
            value = scheduleScreenState.subject,
            onValueChange = onSubjectChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.notification_subject)) },
        )
        OutlinedTextField(
            value = scheduleScreenState.body,
            onValueChange = onBodyChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.notification_body)) },
        )
        // Run and delete are only offered for a saved notification in the notifications manager.
        if (scheduleScreenState.screenMode == ScreenMode.NOTIFICATION_MANAGER) {
            Button(onClick = onRunNotificationClicked) {
                Text(stringResource(R.string.notification_run_now))
            }
            Button(onClick = onDeleteNotificationClicked) {
                Text(stringResource(R.string.notification_delete))
            }
        }
    }
    if (scheduleScreenState.deleteNotificationDialogShown) {
        AlertDialog(
            onDismissRequest = onDeleteNotificationDismissed,
            title = { Text(stringResource(R.string.delete_notification_title)) },
            text = { Text(stringResource(R.string.delete_notification_txt)) },
            confirmButton = {
                TextButton(onClick = onDeleteNotificationConfirmed) { Text(stringResource(R.string.yes)) }
            },
            dismissButton = {
                TextButton(onClick = onDeleteNotificationDismissed) { Text(stringResource(R.string.cancel)) }
            },
        )
    }
}
