package unnamed

/**
 * What the notification settings view reports to its view model.
 */
sealed class NotificationSettingsUiAction {
    class NameChanged(val text: String) : NotificationSettingsUiAction()

    class SubjectChanged(val text: String) : NotificationSettingsUiAction()

    class BodyChanged(val text: String) : NotificationSettingsUiAction()

    data object Run : NotificationSettingsUiAction()

    data object Delete : NotificationSettingsUiAction()

    data object DeleteDismissed : NotificationSettingsUiAction()

    data object DeleteConfirmed : NotificationSettingsUiAction()
}
