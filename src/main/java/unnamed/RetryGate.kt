/*
 * Stores the latest status in preferences and returns whether it differs from the stored one. It
 * may also enforce the policy first.
 */
package unnamed

class RetryGate(
    private val accessService: ClientHolder,
    private val accessProvider: SelectedUserPinUseCase
) {

    suspend fun shouldRetry(maxRetries: Int, lastStatus: Int?, policy: MdmPolicyCoroutine): Boolean {
        val prevStatus = UserPreferences.readValue(accessService.preferences.dataStore, PreferenceKeys.lastStatus)
        val retryHappened = lastStatus != prevStatus

        // This write happens before the null checks, so the stored status is updated even when
        // enforcement is skipped.
        UserPreferences.writeValue(accessService.preferences.dataStore, PreferenceKeys.lastStatus, lastStatus)

        val hasPin = accessProvider.pinProvider.get().hasPin() ?: return retryHappened
        val execute = accessProvider.execute() ?: return retryHappened

        // For example, with execute 3 and maxRetries 5, status 6 enforces the policy and status 5
        // does not.
        if (hasPin && lastStatus != null && lastStatus > maxOf(execute, maxRetries)) {
            policy.enforce()
        }

        return retryHappened
    }
}
