package unnamed

import androidx.fragment.app.viewModels

/**
 * The app's PIN screen: the PIN of the current user is checked and kept by [PinScreenPresenter],
 * which the Hilt view model factory makes.
 */
class PinScreenFragment : Hilt_PinScreenFragment() {
    private val pinScreenPresenter: PinScreenPresenter by viewModels()

    override fun createPinListener(): PinScreenListener = pinScreenPresenter
}
