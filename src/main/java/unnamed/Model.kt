package unnamed

import android.net.Uri

/**
 * Where a cloud user's avatar comes from (AcAvatarIfsJsonAdapter, read from usermgt/v2/users/me):
 * its decoded bytes ([AvatarBase64Source]), a CDN address ([UriModel]) or none ([EmptyModel]).
 */
sealed class Model

/** The user has no profile picture. */
object EmptyModel : Model() {
    override fun toString(): String = "AcAvatarEmptySource"
}

/** The profile picture at a CDN address. */
data class UriModel(val uri: Uri) : Model()
