/*
 * Delegates to the owner's state store save and returns its result unchanged.
 */
package unnamed

class SaveStateContinuation(private val owner: StateSaver) {
	suspend fun run(): Any? {
		return owner.stateStore.save()
	}
}
