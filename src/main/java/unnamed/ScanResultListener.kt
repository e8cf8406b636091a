package unnamed

import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the security scan with the answer of the verify-apps check: whether verify apps is on,
 * or null when the check failed. [kind] tells the places that create it apart.
 */
class ScanResultListener(
    private val continuation: CancellableContinuation<Boolean?>,
    private val kind: Int,
) : OnCompleteListener<SafetyNetApi.VerifyAppsUserResponse> {
    override fun onComplete(task: Task<SafetyNetApi.VerifyAppsUserResponse>) {
        val enabled = if (task.isSuccessful) task.result?.isVerifyAppsEnabled else null
        continuation.resume(enabled)
    }
}
