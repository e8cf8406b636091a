/*
 * Writes the given state into the preferences repository as one update.
 */
package unnamed

class StateRestorer2(
    private val restorer: PreferencesRepository,
    private val state: RestorerState
) {

    suspend operator fun invoke() {
        restorer.updateData(state)
    }
}
