package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * What the continue-as-user screen shows of the selected server's stored user (loadAvatar): the
 * user's name first, then the user's stored avatar picture. [cache] takes the user up as the app's
 * current one, without a sign-in.
 */
class AvatarLoader(
    val context: Context,
    val credentialsProvider: ServerCredentialsProvider,
    val sessionRepository: SessionRepository,
    val cache: SwitchUserUseCase,
) {
    /** The avatar the screen follows (SwitchAccountsViewModel.repository): loaded while observed. */
    fun avatar(): LiveData<ImageHolder> = liveData { loadAvatar(this) }
}
