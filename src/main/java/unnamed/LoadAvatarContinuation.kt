/*
 * Emits an ImageHolder for the current user into a LiveData scope, first with a name and then, if
 * a stored bitmap exists, with a picture. Credentials give a user name, the session repository
 * maps it to an id, and the cache is switched to that id before the session is read.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.yield

internal suspend fun AvatarLoader.loadAvatar(scope: LiveDataScope<ImageHolder>) {
    val result = credentialsProvider.findCredentials()
    val user = result?.userName

    // Null when the credentials, the name or the session is missing; the check below tells those
    // cases apart.
    val userId: Int?
    if (result == null) {
        userId = null
    } else if (user == null) {
        userId = null
    } else {
        val session = sessionRepository.getByKey(user)
        if (session == null) {
            userId = null
        } else {
            userId = session.id
        }
    }

    if (userId == null) {
        if (result == null) {
            throw IllegalStateException("User data not found.")
        } else if (result.userName == null) {
            throw IllegalStateException("User data not found.")
        } else {
            scope.emit(ImageHolder(result.userName))
            return
        }
    }

    cache.switchUser(userId, false)

    val sessionData = sessionRepository.getByIndex(userId)
    if (sessionData == null) return
    val avatarName =  sessionData.displayName
    val displayName = avatarName ?: sessionData.userName
    var imageHolder = ImageHolder(displayName ?: "Unknown")

    scope.emit(imageHolder)

    // Lets the name show before the picture is read.
    yield()

    val cachedBitmap = sessionRepository.dataSource.avatarDataSource.getAvatar(userId)

    if (cachedBitmap != null) {
        imageHolder.drawable = BitmapDrawable(context.getResources(), cachedBitmap as Bitmap)
        // The same holder object is emitted again, now carrying the drawable.
        scope.emit(imageHolder)
    }
}
