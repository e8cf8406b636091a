package unnamed

import android.app.Application
import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.branerix.android.appskeleton_customization.splash.ui.SplashActivity
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.runBlocking

/**
 * The app's side of the get-started screens: which parts are shown, the navigator through the
 * data protection (PIN) pages, and where the app goes once the screens are done.
 */
class GetStartedViewModel(
    private val application: Application,
    private val savedState: SavedStateHandle,
    val getPinScreenConfigUseCase: SettingsBuilder3,
    private val isFlagSecureEnabledUseCase: IsFlagSecureEnabledUseCase,
    private val whatsNewSettings: WhatsNewSettings,
    private val mdmRepository: ClientHolder,
    private val pinRepository: Provider<PinRepository>,
    private val enabledSteps: Set<GetStartedStep>
) : ViewModel() {

    private val startIntentChannel = Channel<Intent>(Channel.BUFFERED)

    /**
     * The screen to open once the get-started screens are done.
     */
    val startIntents: Flow<Intent> = startIntentChannel.receiveAsFlow()

    /**
     * Navigator through the PIN pages that the app supplies itself; this app uses the default one.
     */
    val customNavigatorProvider: Provider<ComponentProvider> = Provider { GetStartedNavigator(this, pinRepository) }

    val defaultNavigatorProvider: Provider<ComponentProvider> = Provider { GetStartedNavigator(this, pinRepository) }

    /**
     * A user who has seen the get-started screens before only gets the What's New pages.
     */
    private val whatsNewOnly: Boolean by lazy { runBlocking { whatsNewSettings.shownVersion() >= 0 } }

    fun isStepEnabled(step: GetStartedStep): Boolean {
        if (step !in enabledSteps) {
            return false
        }
        return !whatsNewOnly || step == GetStartedStep.WHATS_NEW
    }

    /**
     * Whether the window is kept out of screenshots.
     */
    suspend fun isWelcomeScreenThemeDarkAware(): Boolean = isFlagSecureEnabledUseCase()

    /**
     * The MDM enforces a PIN: the user cannot leave the get-started screens without setting one.
     */
    suspend fun isPinForced(): Boolean = mdmRepository.preferences.isForcePin()

    /**
     * The user chose to skip the PIN pages in this run.
     */
    suspend fun hasDataProtectionSetupSkipped(): Boolean = savedState[DATA_PROTECTION_SKIPPED] ?: false

    fun skipDataProtectionSetup() {
        savedState[DATA_PROTECTION_SKIPPED] = true
    }

    /**
     * Records the screens as seen and opens the app's first screen again, which now routes past
     * them (server settings, login or home). Extras of [startIntent] are handed on.
     */
    suspend fun processStartIntent(startIntent: Intent?) {
        whatsNewSettings.markShown()
        val next = Intent(application, SplashActivity::class.java)
        startIntent?.extras?.let { next.putExtras(it) }
        startIntentChannel.send(next)
    }

    companion object {
        private const val DATA_PROTECTION_SKIPPED = "data protection skipped"
    }
}
