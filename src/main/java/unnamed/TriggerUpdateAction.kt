/*
 * Emits UpdateRequested to the owner's updater and suspends until emit returns.
 */
package unnamed

class TriggerUpdateAction(
    val owner: AccountViewModel
) {
    suspend fun trigger() {
        owner.updater.emit(UpdateRequested)
    }
}
