package unnamed

import androidx.lifecycle.ViewModel as BaseViewModel
import androidx.lifecycle.ViewModelProvider.Factory as ViewModelFactory
import javax.inject.Provider as InstanceProvider

/**
 * modelClass is ignored. The provider's instance is cast unchecked, so a mismatch fails only where
 * the caller uses the result.
 */
class CUIBaseViewModelFactory(@JvmField val provider: InstanceProvider<*>) : ViewModelFactory {

    override fun <T : BaseViewModel> create(modelClass: Class<T>): T {
        val instance = provider.get()
        return instance as T
    }
}
