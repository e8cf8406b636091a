package unnamed

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Provider
import kotlinx.coroutines.runBlocking

/**
 * Leads through the data protection pages of the get-started screens: the page offering a PIN,
 * the PIN entry and the further settings once the PIN is set. The PIN pages are left out when the
 * user skipped them. [getSettings] tells whether the user has a PIN.
 */
class GetStartedNavigator(
    private val viewModel: GetStartedViewModel,
    private val pinRepository: Provider<PinRepository>
) : ComponentProvider {

    override fun createPinStartFragment(): GetStartedDataProtectionFragment = GetStartedDataProtectionFragment()

    override fun createPinEntryFragment(): PinScreenFragment? {
        if (isSkipped()) {
            return null
        }
        val settings = runBlocking {
            viewModel.getPinScreenConfigUseCase.buildSettings(initialMode = SettingsMode.SETTING_NEW)
        }
        return PinScreenFragment().apply {
            arguments = bundleOf("PIN screen settings" to settings)
        }
    }

    override fun createPinDoneFragment(): AccountsViewModel? {
        if (isSkipped()) {
            return null
        }
        return AccountsViewModel()
    }

    override fun getSettings(): LiveData<Boolean> = pinRepository.get().pinSetBackground.asLiveData()

    private fun isSkipped(): Boolean = runBlocking { viewModel.hasDataProtectionSetupSkipped() }
}
