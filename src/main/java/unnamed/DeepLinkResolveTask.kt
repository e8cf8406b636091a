package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/**
 * What a deep link names (GarrinixLoginActivity.startDeepLinkLookup): the sub domain of its space,
 * the link itself, and the collection (tab) and dashboard it opens.
 */
data class DeepLinkPayload(
    val subDomain: String?,
    val embeddedUrl: String?,
    val tabName: String?,
    val dashboardName: String?,
)

/**
 * Moves the signed-in user into the space a deep link belongs to: the user's spaces are fetched
 * when none are known yet, and the space whose name is the link's sub domain becomes the current
 * one (SelectSpaceTask: its details, the space sign-in, then SpaceChangedEvent, on which the login
 * screen opens the linked dashboard). Without such a space, SpaceChangedEvent is posted at once and
 * the link is resolved in the current space.
 */
class DeepLinkResolveTask {

    fun execute(context: Context, container: AppContainer, payload: DeepLinkPayload) {
        executor.execute {
            var space: SpaceInfo? = null
            try {
                val spaceManager = container.spaceManager
                if (spaceManager.spaces.isEmpty()) {
                    spaceManager.fetchAllSpaces()
                }
                space = spaceManager.spaces.firstOrNull { it.spaceName.equals(payload.subDomain, ignoreCase = true) }
            } catch (e: Exception) {
                AppLog.warn(TAG, "Could not fetch the spaces for ${payload.subDomain} - ${e.message}")
            }
            if (space != null) {
                SelectSpaceTask().execute(context, container, space)
            } else {
                AppLog.debug(TAG, "No space ${payload.subDomain}; the link stays in the current space")
                mainHandler.post { container.eventBus.post(SpaceChangedEvent()) }
            }
        }
    }

    companion object {
        private const val TAG = "DeepLinkResolveTask"
        private val executor = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}
