package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * Changes the current space in the background: given the context, the app container and the
 * chosen space, it makes the space the current one, signs in to it on the analytics server and
 * posts SpaceChangedEvent on the app's bus. One change runs at a time ([running]).
 */
class SelectSpaceTask {

    fun execute(vararg params: Any?) {
        val container = params[1] as AppContainer
        val space = params[2] as SpaceInfo
        running = true
        executor.execute {
            try {
                container.spaceManager.loadSpaceDetails(space)
                val spaceId = space.spaceId
                if (spaceId != null) {
                    container.garrinixAuthenticator.launchSmiWebLogin(spaceId)
                }
            } catch (e: Exception) {
                AppLog.warn(TAG, "Could not change to space ${space.spaceName} - ${e.message}")
            }
            mainHandler.post {
                running = false
                (params[0] as Context).let { AppLog.debug(TAG, "Space changed in ${it.packageName}") }
                container.eventBus.post(SpaceChangedEvent())
            }
        }
    }

    companion object {
        private const val TAG = "SelectSpaceTask"
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())

        /** Whether a space change is running. */
        @JvmField
        @Volatile
        var running = false
    }
}
