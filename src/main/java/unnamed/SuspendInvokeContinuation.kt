/*
 * Runs the owner's logout use case, suspending until it finishes.
 */
package unnamed

class SuspendInvokeContinuation(
    private val owner: LoginViewModel,
) {
    suspend operator fun invoke() {
        owner.logoutUseCase()
    }

}
