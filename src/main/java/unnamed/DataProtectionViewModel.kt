package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the data protection settings page: when the PIN is asked for ([delayOptions],
 * [selectedDelayIndex]), whether data is erased after [wipeoutAttempts] wrong PINs
 * ([firstToggleChecked]) and, where the device offers it ([secondToggleAvailable]), biometric
 * unlock ([secondToggleChecked]).
 */
class DataProtectionViewModel(
    @JvmField val delayOptions: Array<PinDelayOption>,
    @JvmField val secondToggleAvailable: Boolean,
    @JvmField val wipeoutAttempts: Int
) : ViewModel() {
    @JvmField
    val selectedDelayIndex = MutableLiveData(0)

    @JvmField
    val firstToggleChecked = MutableLiveData(true)

    @JvmField
    val secondToggleChecked = MutableLiveData(secondToggleAvailable)
}
