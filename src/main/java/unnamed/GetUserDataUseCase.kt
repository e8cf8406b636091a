package unnamed

/**
 * The name of the user stored for the selected server (its saved credentials), or null when
 * none is stored.
 */
class GetUserDataUseCase(private val credentialsProvider: ServerCredentialsProvider) {

    suspend operator fun invoke(): String? = credentialsProvider.findCredentials()?.userName
}
