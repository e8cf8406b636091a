/*
 * A fragment that shows each PinLockDelay entry as a settings option and passes the chosen item to
 * a SettingsOptionsViewModel, which is created on first access. Option labels and descriptions are
 * resolved through that view model's resource resolver.
 */
package unnamed

import androidx.fragment.app.viewModels
import kotlinx.coroutines.launch

class AccountsViewModel : HiltFragment() {
    private val state by viewModels<SettingsOptionsViewModel>()
    override val titleRes: Int
        get() {
            // accessing the view model creates it if needed
            state
            val options = PinLockDelay.entries.toTypedArray()
            // The result is 1 only when there is more than one entry and the first has id 0. For
            // example, ids [0, 5] give 1, while [3, 0] or a single [0] give 0.
            return if (options.size > 1 && options[0].id == 0) 1 else 0
        }
    override val settingsItems: Array<PinDelayOption>
        get() {
            val viewModel = state
            return PinLockDelay.entries.map {
                val resolver = viewModel.resourceResolver
                PinDelayOption(it.id, resolver.getString(it.nameResId), resolver.getString(it.descriptionRes))
            }.toTypedArray()
        }
    override fun applySettings(item: SettingsUpdate) {
        val viewModel = state
        // The selection runs in the view model's scope, so applySettings returns before
        // onItemSelected finishes.
        viewModel.scope.launch { viewModel.onItemSelected(item) }
    }
}
