/*
 * Reports whether the stored server passes ServerValidator, and gives false when the data source
 * holds no server.
 */
package unnamed

class ServerAvailabilityChecker(
    private val getCurrentServerUseCase: GetCurrentServerUseCase
) {

    suspend operator fun invoke(): Boolean =
        getCurrentServerUseCase.repository.dataSource.getServer()?.let { ServerValidator.isValid(it) } ?: false
}
