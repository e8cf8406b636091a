/*
 * Sets up the signed-in state for the selected server, and handleAuthResult picks the OAuth path
 * or the stored-credential path. The OAuth path authenticates through the given controller, either
 * from scratch or with stored tokens. It joins any token and user errors into a failure; on
 * success it fetches an avatar and records the user. The other path only reads stored credentials
 * and records their user name.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import java.io.IOException
import kotlinx.coroutines.yield

class LoginStateManager(
    private val resourceResolver: RestrictionDefaults,
    private val errorReporter: AppLogger,
    private val saveOnlineLoggedInUserStateUseCase: CreateUserUseCase,
    private val getStoredCredentialsForSelectedServerUseCase: LoginUseCase,
    private val cloudUserRepository: InstanceProvider,
    private val serverSelector: TooltipUrlHelper,
    private val isCurrentServerOAuthUseCase: ServerAvailabilityChecker) {

    /**
     * With force set, or with no stored credentials, this returns success without writing
     * anything. Otherwise the stored user name is recorded as both name and display name, with no
     * avatar.
     */
    suspend fun refreshLoginState(force: Boolean): LoadResult = when {
        force -> LoadResult(true)
        else -> {
            val server = getStoredCredentialsForSelectedServerUseCase.findCredentials()
            if (server == null) LoadResult(true)
            else {
                val result = LoadResult(true)
                if (result.value == true) {
                    saveOnlineLoggedInUserStateUseCase.createUser(server.userName, server.userName, null)
                }
                result
            }
        }
    }

    suspend fun handleAuthResult(controller: OAuthLoginController, force: Boolean): LoadResult =
        if (isCurrentServerOAuthUseCase.isCurrentServerOAuthUseCase()) fetchUserAndAvatar(controller, force)
        else refreshLoginState(force)

    /**
     * When z is true, authentication always starts fresh with authenticate(true). Otherwise stored
     * tokens are used when present, and authenticate(false) is the fallback.
     */
    suspend fun fetchUserAndAvatar(controller: OAuthLoginController, z: Boolean) : LoadResult {
        val authResult = if (z) {
            controller.authenticate(true)
        } else {
            val credentials = getStoredCredentialsForSelectedServerUseCase.findCredentials()
            if (credentials == null) {
                controller.authenticate(false)
            } else {
                controller.authenticateWithToken(
                    OAuthLoginInfo(credentials.accessToken, credentials.refreshToken, credentials.expiration, null))
            }
        }
        // Yielding lets a cancelled caller stop here, after authentication and before any user
        // state is written.
        yield()
        val cloudRes = authResult.userResult
        val cloudResult = authResult.tokenResult
        // Both results must be present and successful. A token error "expired" and a user error
        // "denied" give "expired\ndenied". If neither has any text, the result is a plain
        // LoadResult(false).
        if (cloudRes == null || !cloudRes.isSuccess || cloudResult == null || !cloudResult.isSuccess) {
            val errorMessage = StringBuilder()

            cloudResult?.error?.let { errorMessage.append(it) }
            cloudRes?.error?.let {
                if (errorMessage.isNotEmpty()) errorMessage.append("\n")
                errorMessage.append(it)
            }
            return if (errorMessage.isNotBlank()) {
                LoadResult.failure(errorMessage.toString())
            } else LoadResult(false)
        }

        val cloudUser = (cloudResult.data as OAuthLoginInfo?)?.cloudUser
        var avatar: Bitmap? = null
        if (cloudUser != null) {
            val avatarSize = try {
                resourceResolver.resources.getDimensionPixelSize(R.dimen.cui_avatar_size)
            } catch (e: Resources.NotFoundException) {
                // A missing avatar size resource aborts the whole call with
                // IllegalMdmSettingException.
                throw IllegalMdmSettingException(null, e)
            }
            try {
                avatar = (cloudUserRepository.get() as CloudUserRepository).api.fetchAvatar(
                    cloudUser.userId, avatarSize, avatarSize);
            } catch (e: IOException) {
                // A network failure while fetching the avatar is only logged, and sign-in
                // continues with a null avatar.
                errorReporter.logThrowable(e)
            }
        }

        // The name and display name come from the user result's data. If that data is null,
        // nothing is recorded but success is still returned.
        authResult.userResult?.let {
            (it.data as ServerConfig?)?.let {
                saveOnlineLoggedInUserStateUseCase.createUser(it.userName, it.displayName, avatar)
            }}
        return LoadResult(true)
    }
}
