/*
 * Returns the injected provider's instance cast to whatever view model type is requested, without
 * consulting the requested class.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class CUIBaseViewModelFactory(@JvmField val provider: Provider<*>) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val instance = provider.get()
        return instance as T
    }
}
