/*
 * Builds an OAuthLoginInfo from the input and asks the repository for a cloud user, then either
 * starts authorization or resumes the emitter with a CollectionsResult.
 */
package unnamed

import java.util.Calendar

internal class ResolveRequestCoroutine(
    private val `input`: InputParams,
    private val fallbackName: String,
    private val repository: OAuthLoginController,
    private val emitter: CancellableWaiter,
) {
  public suspend fun run() {
    val token: String? = `input`.token
    val name: String = `input`.alias ?: fallbackName
    val timestamp: Number? = `input`.timestamp
    // A null timestamp leaves the calendar null; otherwise the timestamp is read as epoch
    // milliseconds.
    val calendar: Calendar? = timestamp?.let {
      Calendar.getInstance().apply {
        timeInMillis = it.toLong()
      }
    }
    val info0: OAuthLoginInfo = OAuthLoginInfo(token, name, calendar, null)
    var cloudUser: CloudUser? = null

    val result = repository.fetchCloudUser(info0)

    when(result) {
      // An idle lookup sets both login flags and launches authorization without resuming the
      // emitter.
      LookupIdle -> {
        repository.promptLogin = true
        repository.requireServerConfig().loginRequested = true
        repository.launchAuthorizationIntent()
      }

      is LookupSuccess -> {
        cloudUser = result.user
        // Copies info0's first three fields and attaches the user that was found.
        val info = OAuthLoginInfo(info0.accessToken, info0.refreshToken,
          info0.expirationTime, cloudUser)
        repository.promptLogin = false
        emitter.resume(CollectionsResult(info, true, null))
      }

      is LookupFailure -> {
        repository.promptLogin = false
        emitter.resume(CollectionsResult(null, false, result.error))
      }
    }
  }
}
