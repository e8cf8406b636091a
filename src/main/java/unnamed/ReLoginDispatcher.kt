/*
 * Re-runs login according to the stored last login type. Basic-auth and OAuth re-login are each
 * reached from one enum position, and the other two positions return BoolResult(null, false, null)
 * without trying to log in.
 */
package unnamed

import android.content.Context

class ReLoginDispatcher(
    private val getLastGarrinixLoginTypeUseCase: ConfigSource,
    private val performBasicAuthReLogin: BasicAuthReLogin,
    private val performOauthReLoginWithGarrinixLoginProcessUseCase: OauthReLoginUseCase,
    private val context: Context
) {
    suspend fun reLogin(): BoolResult {
        // Dispatches on the position of the last used login type in its enum
        return when (getLastGarrinixLoginTypeUseCase.loginTypeRepository.getLastGarrinixLoginType().ordinal) {
            // The branch is chosen by ordinal: 0 is basic auth and 3 is OAuth, so reordering the
            // enum's constants changes which branch runs.
            0 -> {
                performBasicAuthReLogin.invoke()
            }

            1 -> {
                BoolResult(null, false, null)
            }

            2 -> {
                BoolResult(null, false, null)
            }

            3 -> {
                performOauthReLoginWithGarrinixLoginProcessUseCase.invoke(context)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
