package unnamed

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/**
 * The binding of the login screen's app-name text: [setSpannedText] shows the text in its
 * direction, [setHandler] sets the text's click handler (null for none).
 */
class SpannedTextBinding(private val textView: TextView) : ViewBinding {
    var spannedText: SpannedText? = null
        private set

    override fun getRoot(): View = textView

    fun setSpannedText(text: SpannedText?) {
        spannedText = text
        textView.text = text?.text
        textView.textDirection = if (text != null && text.rightToLeft) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
    }

    fun setHandler(handler: View.OnClickListener?) {
        textView.setOnClickListener(handler)
        textView.isClickable = handler != null
    }
}
