package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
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

    // login: one PNG file per user in the avatars folder.
    override suspend fun savePhoto(userId: Int, photo: Bitmap) {
        withContext(ioDispatcher) {
            val folder = File(context.filesDir, "avatars")
            folder.mkdirs()
            File(folder, "$userId.png").outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    override suspend fun deletePhoto(userId: Int) {
        withContext(ioDispatcher) {
            File(File(context.filesDir, "avatars"), "$userId.png").delete()
        }
    }

    override suspend fun getAvatar(userId: Int): Bitmap? =
        withContext(ioDispatcher) {
            val file = File(File(context.filesDir, "avatars"), "$userId.png")
            if (file.exists()) BitmapFactory.decodeFile(file.path) else null
        }
}
