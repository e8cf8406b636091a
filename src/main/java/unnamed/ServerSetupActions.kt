package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.branerix.android.appcore.model.serversettings.AcIServer
import com.branerix.android.commonui.serversettings.data.CUIServerSettingsConfiguration
import kotlinx.coroutines.runBlocking

/**
 * What the server settings activity asks of its view model ([ServerSetupPresenter]).
 */

/** Handles the navigation menu's option [selected] (the app's prefill-servers action). */
suspend fun ServerSetupPresenter.onOptionSelected(selected: Int) {
    ServerSettingsPrefillCoroutine(this, selected).invoke(viewModelScope)
}

/** The server list shown first starts another user: the current user is signed out. */
suspend fun ServerSetupPresenter.startAnotherUser() {
    logoutUseCase()
}

/** The navigation menu shows while a user is signed in. */
suspend fun ServerSetupPresenter.isNavigationEnabled(): Boolean = session.isAuthenticated()

/** The configuration of the server settings screens: the app scans QR codes with its own activity. */
suspend fun ServerSetupPresenter.getServerSettingsConfiguration(): CUIServerSettingsConfiguration =
    getServerSettingsConfigurationUseCase()

/** The content the server settings were started with (the activity's saved state and extras). */
val ServerSetupPresenter.hostContent: SavedStateHandle?
    get() = savedStateHandle

/** The selected server. */
val ServerSetupPresenter.currentServer: AcIServer
    get() = runBlocking { serverSettings.getSelectedServer() }

/** An OAuth server signs in outside the app (the browser step); the others sign in on the screen. */
val AcIServer.isExternalSignIn: Boolean
    get() = ServerValidator.isOAuth(this)

/**
 * Starts the selected server's sign-in through the browser (the OAuth login controller); signed
 * in, the user goes on to the screen that follows (reload), as from the login screen.
 */
suspend fun ServerSetupPresenter.startExternalSignIn() {
    val result = startLogin(false) as LoadResult
    if (result.value == true) {
        reload()
    }
}
