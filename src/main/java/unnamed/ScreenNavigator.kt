/*
 * Turns a navigation action into a screen change for the given activity, after first switching the
 * user session and selected server from stored server info when the action asks for it. Most
 * actions start one activity by Intent and then finish the calling activity, so back navigation
 * does not return to it. StayOnScreen does nothing, and ShowPinScreen hands a request to the
 * supplied launcher without finishing the activity. The session, repositories and logger are held
 * as constructor fields and read inside navigate.
 */
package unnamed

import android.content.Intent
import androidx.activity.ComponentActivity
import com.garrinix.android.login.ui.GarrinixLoginActivity
import com.garrinix.android.main.ui.MainActivity
import com.branerix.android.appcore.base.getstarted.ui.AcGetStartedActivity
import com.branerix.android.appcore.base.login.ui.AcMainLoginScreenActivity
import com.branerix.android.appskeleton_customization.serversettings.ui.ServerSettingsActivity

class ScreenNavigator(
    val userSession: AuthManager,
    val globalRepository: GlobalStorageRepository,
    val serverSettingsRepository: ServerSettingsRepository,
    val logger: LogcatLogger,
    val customNavigationUiUtils: CustomNavigationUiUtils
) {
    /**
     * Throws IllegalStateException when the stored server cannot be selected or a PIN screen is
     * requested without a launcher; any action not matched below throws
     * NoWhenBranchMatchedException.
     */
    suspend fun navigate(
        activity: ComponentActivity,
        screenNavigationAction: ToggleState,
        pinLauncher: SwitchableDelegate?
    ) {
        // Switch to the stored server first when the action requires it.
        if (screenNavigationAction.enabled) {
            val serverInfo = globalRepository.getServerInfo()
            // With no stored server info the switch is skipped and navigation continues as normal.
            if (serverInfo != null) {
                // The session is switched before the server is selected, so a failed selection
                // throws with the session already switched.
                userSession.switchUser(serverInfo.sessionData)
                if (!ServerRepository2.selectServer(serverSettingsRepository.database, serverInfo.serverId)) {
                    throw IllegalStateException(
                        "Cannot switch to the server with ID ${serverInfo.serverId} when handling $screenNavigationAction."
                    )
                }
            }
        }

        val isPinLauncherPresent = pinLauncher != null

        // Every action is logged before dispatch, including StayOnScreen.
        logger.logError("NAVIGATE TO SCREEN Screen navigation action $screenNavigationAction, pinLauncher present : $isPinLauncherPresent")
        // Object actions are matched by equality and actions that carry data by type with is.
        when (screenNavigationAction) {
            StayOnScreen -> {
                // stay on the current screen
            }
            OpenDashboardLogin -> {
                val intent = Intent(activity, GarrinixLoginActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            ContinueAsCurrentUser -> {
                LoginIntents.open(activity, false, null, LoginMode.CONTINUE_AS_CURRENT)
                activity.finish()
            }
            is NavigateToGetStarted -> {
                val getStartedIntent = Intent(activity, AcGetStartedActivity::class.java)
                activity.startActivity(getStartedIntent)
                activity.finish()
            }
            is ShowPinScreen -> {
                // The launcher is checked before the request is built; the calling activity stays
                // open on this path.
                if (pinLauncher == null) {
                    throw IllegalStateException("PIN launcher is null, cannot show PIN screen.")
                }
                val request = PinScreenRequest(screenNavigationAction.config)
                pinLauncher.launch(request)
            }
            is NavigateToServerSettingsEvent -> {
                val intent = Intent(activity, ServerSettingsActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            ContinueAsUserServerSettings -> {
                // This path differs from NavigateToServerSettingsEvent only by this boolean extra,
                // which the receiving screen must read with the exact same key string.
                val serverSettingsIntent = Intent(activity, ServerSettingsActivity::class.java)
                    .putExtra("Start as Continue as user screen", true)
                activity.startActivity(serverSettingsIntent)
                activity.finish()
            }
            OpenMainLogin -> {
                val intent = Intent(activity, AcMainLoginScreenActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            is NavigateToMainScreen -> {
                val intent = Intent(activity, MainActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            is LastUserLogInNavigation -> {
                // Opens the same login activity as OpenDashboardLogin.
                val intent = Intent(activity, GarrinixLoginActivity::class.java)
                activity.startActivity(intent)
                activity.finish()
            }
            is OpenLoginWithMode -> {
                // A null loginMode falls back to LoginMode.NEW_LOGIN.
                LoginIntents.open(activity, false, null, screenNavigationAction.loginMode ?: LoginMode.NEW_LOGIN)
                activity.finish()
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
