package unnamed

import android.graphics.Bitmap

/**
 * The users' avatar pictures.
 */
interface AvatarDataSource : DatabaseMaintenance {
    // login: the picture of a signed-in user is kept, or forgotten when the sign-in brings none.
    suspend fun savePhoto(userId: Int, photo: Bitmap)

    suspend fun deletePhoto(userId: Int)
}
