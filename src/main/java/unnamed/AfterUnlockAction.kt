package unnamed

import android.content.Intent

/**
 * What the app does once the PIN screen or the login lets the user in.
 */
interface AfterUnlockAction {
    suspend fun handle(currentServer: CurrentServerSetter, fromDialog: Boolean?, intent: Intent?)
}
