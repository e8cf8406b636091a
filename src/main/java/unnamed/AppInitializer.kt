/*
 * Runs ApplicationSetupBlock for the given Application on the dispatcher held in
 * context.secondary, then returns null.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AppInitializer(val context: TypedHolder2) {
    suspend fun initializeApp(application: Application): Unit? {
        withContext(context.secondary as CoroutineDispatcher, ApplicationSetupBlock(application, null))
        return null
    }
}
