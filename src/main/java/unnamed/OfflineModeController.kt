package unnamed

class OfflineModeController(
    val offlineModeRepository: OfflineModeRepo,
    val offlineStorageRepository: SwitchingProvider,
    val canAccessSelectedUserUseCase: CanAccessSelectedUserUseCase,
    val notifier: EventLogger
) {

    suspend fun updateStatus(status: NamedBase) {
        val current = offlineModeRepository.statusHolder.stateFlow.value as NamedBase
        // An unchanged status is neither stored nor logged.
        if (current == status) return

        // Only moves into or out of ForcedStatus are logged.
        val isOffline = current is ForcedStatus || status is ForcedStatus

        // Every change is stored, including ones not logged.
        offlineModeRepository.mutableStatus.updateState(null, status)
        if (!isOffline) return

        val forced = (offlineStorageRepository.get() as UserSettingsDao).isForcedOffline()

        val prefix = if (forced) "FORCED" else "AUTO"
        // For example, "FORCED Offline mode STARTED"; any status other than ForcedStatus.Instance
        // gives "ENDED".
        val suffix = if (status == ForcedStatus.Instance) "STARTED" else "ENDED"

        notifier.logDebug(LabelBuilder.join(prefix, " Offline mode ", suffix))
    }
}
