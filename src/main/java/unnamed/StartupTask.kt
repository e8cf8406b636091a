package unnamed

import com.branerix.android.appcore.base.AcBaseApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The application's start-up work, launched last in AcBaseApplication.onCreate: it starts the
 * session the application has just set up.
 */
class StartupTask(
    private val application: AcBaseApplication,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        application.sessionManager.start()
    }
}
