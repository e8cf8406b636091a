package unnamed

import android.app.Application
import com.branerix.android.appcore.base.AcBaseApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The splash screen's start-up request (AppInitializer.initializeApp): the app is set up once the
 * start-up work AcBaseApplication.onCreate launched has finished, so the splash waits for it.
 */
class ApplicationSetupBlock(
    private val application: Application,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (application as AcBaseApplication).startupJob.join()
    }
}
