package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The current work status of the app, online until it changes.
 */
class OfflineModeRepository {
    val workStatusState = MutableStateFlow<WorkStatus>(UserOnlineStatus.Online)
}
