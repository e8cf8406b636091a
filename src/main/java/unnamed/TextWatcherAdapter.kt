package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * The value screen's inputs (kind 0 the first, 1 the second of a range): after each change the
 * typed text is written to the filter.
 */
class TextWatcherAdapter(private val target: FilterValueFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Both inputs take part in the same value, so either change rebuilds it.
        target.refreshValueInputs()
    }
}
