package unnamed

import android.graphics.Bitmap

/**
 * The users' avatar pictures.
 */
interface AvatarDataSource : DatabaseMaintenance {
    // login: the picture of a signed-in user is kept, or forgotten when the sign-in brings none.
    suspend fun savePhoto(userId: Int, photo: Bitmap)

    suspend fun deletePhoto(userId: Int)

    // settings: the stored picture of a user (the continue-as-user screen's avatar), or null.
    suspend fun getAvatar(userId: Int): Bitmap?
}
