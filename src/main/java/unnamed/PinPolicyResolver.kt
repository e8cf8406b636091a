/*
 * Builds a PinConfig by copying erase-data, lock duration and biometrics settings from the user's
 * PIN repository, plus the MDM enforcement flag, into a fresh settings holder.
 */
package unnamed

class PinPolicyResolver(
    private val currentUserPinRepository: PinRepository,
    private val mdmRepository: MdmRepository
) {

    /**
     * Evaluates PIN policies.
     */
    suspend fun evaluatePinPolicy(): PinConfig {
        val holder = DefaultSettingsHolder()

        holder.settings.eraseDataEnabled = currentUserPinRepository.isEraseDataEnabled()
        val lockTime = currentUserPinRepository.getLockTime().rawValue
        val minutes = TimeSpan.toLong(lockTime, TimeSpanUnit.MINUTES).toInt()

        // The lock time in whole minutes must exactly match a LockDuration; otherwise lockDuration
        // keeps the value the new holder started with.
        val duration = LockDuration.values()
            .firstOrNull { it.minutes == minutes }
        if (duration != null) {
            holder.settings.lockDuration = duration
        }

        holder.settings.biometricsEnabled = currentUserPinRepository.isBiometricsEnabled()

        val mdmEnforced = mdmRepository.client.isMdmEnforced()
        holder.settings.mdmEnforced = mdmEnforced
        return holder.settings
    }
}
