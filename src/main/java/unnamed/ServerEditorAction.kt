package unnamed

import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * The keyboard's done action of the server detail's last field (kind 9): saves the server.
 */
class ServerEditorAction(private val viewModel: ServerSettingsViewModel, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: android.view.KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        viewModel.save()
        return true
    }
}
