package unnamed

/**
 * What the cloud gateway says about the user a sign-in's tokens belong to.
 */
sealed class CloudUserResult {
    /** The tokens are not allowed to read the user (HTTP 403). */
    object CloudUserForbidden : CloudUserResult()
}

/** The cloud user the tokens belong to. */
class CloudUserSuccess(val user: AcCloudUser) : CloudUserResult()

/** The user could not be read; [message] says why. */
class CloudUserError(val message: String) : CloudUserResult()
