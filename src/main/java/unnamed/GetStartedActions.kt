package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.branerix.android.commonui.getstarted.viewmodels.CUIGetStartedViewModel

/**
 * Creates the get-started screens' view model with its saved state and whether a PIN is forced.
 */
class GetStartedActions(private val forcedPin: Boolean) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        @Suppress("UNCHECKED_CAST")
        return CUIGetStartedViewModel(extras.createSavedStateHandle(), forcedPin) as T
    }
}
