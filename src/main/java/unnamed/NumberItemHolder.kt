package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView

/**
 * The view of one keypad key and the key it shows ([code]).
 */
class NumberItemHolder(view: View) {
    private val label: TextView = view.requireViewById(R.id.pin_number_background)

    lateinit var code: PinKey

    fun bind(context: Context, key: PinKey) {
        code = key
        when (key) {
            PinKey.DELETE -> {
                label.text = "\u232B"
                label.contentDescription = context.getString(R.string.cui_pin_delete)
                label.visibility = View.VISIBLE
            }
            PinKey.EMPTY -> label.visibility = View.INVISIBLE
            else -> {
                label.text = key.value.toString()
                label.contentDescription = null
                label.visibility = View.VISIBLE
            }
        }
    }
}
