/*
 * Takes owner's payload as Q90, gets a ClientRepository from it, and runs a FetchRequest in the
 * repository's context; either cast throws ClassCastException on a mismatch.
 */
package unnamed

class SuspendInvokeLambda(
    private val owner: ClientProvider,
) {

    suspend fun invoke() {
        val repository = (owner.payload as Q90<*>).get() as ClientRepository
        repository.execute(repository.context, FetchRequest(2, null))
    }
}
