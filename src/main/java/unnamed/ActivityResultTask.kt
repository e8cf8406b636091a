package unnamed

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Hands the result of an activity the view model started (the sign-in's browser step) to the
 * login waiting for it, as an [ActivityResult] (OK only when [resultOk] is true).
 */
class ActivityResultTask(
    private val resultOk: Boolean?,
    private val viewModel: AppUnlockViewModel,
    private val data: Intent?,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onActivityResult(
            ActivityResult(if (resultOk == true) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        )
    }
}
