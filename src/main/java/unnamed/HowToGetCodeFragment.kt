/*
 * Inflates a single text view explaining how to get a code and adds it to the supplied layout,
 * filling it in both directions. A non-blank preset message is shown as it is. Otherwise the text
 * is the description, a blank line, and two bulleted options, the first with the bold code
 * inserted through HTML.
 */
package unnamed

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.widget.LinearLayout
import android.widget.TextView

class HowToGetCodeFragment : BaseFragment3() {
    private val boldCode: String by lazy { "" };
        private val presetMessage: String? by lazy { "" };
       override val title: String by lazy { "" }

    override fun populateLayout(layout: android.widget.LinearLayout) {
        var v = layoutInflater
            .inflate(R.layout.cui_barcode_scanner_how_to_get_content, null, false)
            ?: throw NullPointerException("rootView")

        // The inflated layout's root must itself be a TextView, or this cast throws
        // ClassCastException.
        val messageTextView: TextView = v as TextView;
        messageTextView.text =
            if (!presetMessage.isNullOrBlank()) presetMessage
            else {
                val message = getString(R.string.cui_barcode_how_to_get_code_description);

                val result = SpannableStringBuilder(message);
                result.append("\n");
                result.append("\n");
                val option1 = "<b>" + boldCode + "</b>";
                val bullet: Spanned = Html.fromHtml(getString(R.string.cui_barcode_how_to_get_qr_code_option_1, (option1)), 63);
                // The bullet indent comes from the padding dimension, and the span covers only the
                // text appended here.
                result.append(bullet, BulletSpan(resources.getDimensionPixelSize(R.dimen.padding)), 33);
                // BulletSpan is a paragraph style, so this newline puts the second option in its
                // own bulleted paragraph.
                result.append("\n");
                val option2 = getString(R.string.cui_barcode_how_to_get_qr_code_option_2);
                result.append(option2,  BulletSpan(resources.getDimensionPixelSize(R.dimen.padding)), 33);
                result
            }
        layout.addView(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }
}
