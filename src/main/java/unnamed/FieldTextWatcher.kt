package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose reaction to a change of the text is chosen by kind. Kind 0 runs a function
 * after each change.
 */
class FieldTextWatcher(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {

    constructor(onChanged: () -> Unit) : this(onChanged, 0)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (target as () -> Unit)()
            // A recipient row of the schedule form: the entry keeps the typed address.
            4 -> (target as EmailEntity).address = s?.toString() ?: ""
            else -> throw IllegalStateException("No text watcher of kind $kind")
        }
    }
}
