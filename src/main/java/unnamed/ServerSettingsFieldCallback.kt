package unnamed

import com.branerix.android.commonui.barcodescanner.core.utils.CUIResult

/**
 * The server detail view model's callbacks, by kind: 0 the name field changed, 1 the URL field
 * changed (both change the draft and clear the field's error), 2 the cloud server's info load
 * changed (its loaded info is handed on once).
 */
class ServerSettingsFieldCallback(private val viewModel: ServerSettingsViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onNameChanged(value?.toString() ?: "")
            1 -> viewModel.onUrlChanged(value?.toString() ?: "")
            else -> viewModel.onServicesInfo(value as CUIResult<*>?)
        }
    }
}
