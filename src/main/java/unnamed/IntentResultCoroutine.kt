package unnamed

import android.content.Intent

/**
 * Launches [intent] and passes the result on to the data handler.
 */
suspend fun EventHandler.awaitIntentResult(
    launcher: ServerSetupPresenter,
    intent: Intent
) {
    val extra = launcher.resultLauncher.launchForExtra(intent)
    // The handler only receives what launchForExtra returned for this intent.
    awaitDataHandle(extra)
}
