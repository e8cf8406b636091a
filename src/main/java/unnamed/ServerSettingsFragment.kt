package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponentManager

/**
 * A screen of the server settings whose view models the host activity's component makes (with the
 * screen's arguments in their saved state handle), as it makes its own.
 */
open class ServerSettingsFragment : Fragment() {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            val activity = requireActivity()
            return if (activity is GeneratedComponentManager<*>) {
                EntryPoints.get(activity, ServerSettingsComponent::class.java)
                    .getFragmentViewModelFactory(super.defaultViewModelProviderFactory)
            } else {
                super.defaultViewModelProviderFactory
            }
        }
}
