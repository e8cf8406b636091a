/*
 * Switches the login activity's user session to the given server URL.
 */
package unnamed

import com.garrinix.android.login.ui.GarrinixLoginActivity

suspend fun GarrinixLoginActivity.updateServerUrl(url: String) {
    userSession.switchServer(url)
}
