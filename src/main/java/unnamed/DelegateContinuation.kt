package unnamed

/** Delegates to the repository to read the selected server type. */
class DelegateContinuation(
    private val checker: GarrinixLoginRequirementChecker
) {
    suspend fun run(): Any? {
        // The return type is Any?, so callers cast the server type themselves.
        return (checker.serverRepository as ServerRepository).getSelectedServerType()
    }
}
