package unnamed

import android.hardware.biometrics.BiometricManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * Creates the data protection settings page's [DataProtectionViewModel] on first use, kept by the
 * fragment ([target]), with the fragment's delay options. [kind] tells the places that create it
 * apart.
 */
class ViewModelInitializer(private val target: DataProtectionSettingsFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val manager = target.requireContext().getSystemService(BiometricManager::class.java)
        val biometricAvailable = manager != null &&
            manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
        val factory = viewModelFactory {
            initializer {
                DataProtectionViewModel(target.settingsItems, biometricAvailable, target.labelCountToShow)
            }
        }
        return ViewModelProvider(target, factory)[DataProtectionViewModel::class.java]
    }
}
