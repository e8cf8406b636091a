package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps the users' avatar pictures as files in the app's private avatars folder.
 */
class AvatarDataSourceImpl(
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    val logger: AppLogger,
    val imageLoading: CallBinding,
) : AvatarDataSource {
    /**
     * Deletes every stored picture.
     */
    override suspend fun vacuum() {
        withContext(ioDispatcher) {
            File(context.filesDir, "avatars").deleteRecursively()
        }
    }
}
