/*
 * Stores the new MDM-enforced flag, runs the policy when enforcement is enabled but no PIN is set,
 * and reports whether the flag changed.
 */
package unnamed

class PinVerifier(
    private val mdmRepository: MdmRepository,
    private val pinStore: SelectedUserPinUseCase
) {
    suspend fun verifyPin(enabled: Boolean, policy: MdmPolicyCoroutine): Boolean {
        // This is read before the write below, so it compares against the previously stored value.
        val changed = enabled != mdmRepository.client.isMdmEnforced()
        writeValue(mdmRepository.client.dataStore, MdmClient.MDM_ENFORCED_KEY, enabled)
        val pinSet = pinStore.currentUserPinRepository.get().hasPin()
        if (pinSet != null) {
            if (enabled && !pinSet) {
                policy.runFromScope()
            }
        }
        return changed
    }
}
