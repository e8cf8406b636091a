package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * A TextWatcher whose reaction to a change of the text is chosen by kind. Kind 0 runs a function
 * after each change; kind 2 hands the new text to a function (the server detail's name and URL fields); kind 7
 * enables a view (a dialog's OK button) only while there is text.
 */
class FieldTextWatcher(@JvmField val target: Any?, @JvmField val kind: Int) : TextWatcher {

    constructor(onChanged: () -> Unit) : this(onChanged, 0)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> (target as () -> Unit)()
            2 -> (target as (CharSequence?) -> Unit)(s)
            7 -> (target as View).isEnabled = !s.isNullOrEmpty()
            // A recipient row of the schedule form: the entry keeps the typed address.
            4 -> (target as EmailEntity).address = s?.toString() ?: ""
            // A two-way bound field (ViewUtilsKt.setTextChangeListener): the binding reads the text back.
            9 -> (target as androidx.databinding.InverseBindingListener).onChange()
            else -> throw IllegalStateException("No text watcher of kind $kind")
        }
    }
}
