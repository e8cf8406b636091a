package unnamed

class OfflineModeController(
    val offlineModeRepository: OfflineModeRepository,
    val offlineStorageRepository: SwitchingProvider,
    val canAccessSelectedUserUseCase: ConnectivityChecker,
    val notifier: AppLogger
) {

    suspend fun updateStatus(status: WorkStatus) {
        val current = offlineModeRepository.workStatusState.value
        // An unchanged status is neither stored nor logged.
        if (current == status) return

        // Only moves into or out of ForceWorkOffline are logged.
        val isOffline = current is ForceWorkOffline || status is ForceWorkOffline

        // Every change is stored, including ones not logged.
        offlineModeRepository.workStatusState.value = status
        if (!isOffline) return

        val forced = (offlineStorageRepository.get() as UserSettingsDao).isForceWorkOffline() as Boolean

        val prefix = if (forced) "FORCED" else "AUTO"
        // For example, "FORCED Offline mode STARTED"; any status other than ForceWorkOffline
        // gives "ENDED".
        val suffix = if (status == ForceWorkOffline) "STARTED" else "ENDED"

        notifier.logDebug("$prefix Offline mode $suffix")
    }
}
