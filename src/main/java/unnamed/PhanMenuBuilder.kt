package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** Builds the buttons of the dashlet fan menu: an icon tinted with a colour, and a label. */
class PhanMenuBuilder private constructor() {

    fun createPhanImageView(context: Context?, iconRes: Int, tintRes: Int, label: String?, id: Int): View {
        val ctx = context ?: throw IllegalStateException("No context for the fan menu")
        val button = LinearLayout(ctx)
        button.id = id
        button.orientation = LinearLayout.HORIZONTAL
        val icon = ImageView(ctx)
        icon.setImageResource(iconRes)
        icon.setColorFilter(ctx.getColor(tintRes))
        button.addView(icon)
        if (!label.isNullOrEmpty()) {
            val text = TextView(ctx)
            text.text = label
            button.addView(text)
        }
        button.contentDescription = label
        return button
    }

    companion object {
        private val INSTANCE = PhanMenuBuilder()

        @JvmStatic
        fun getInstance(): PhanMenuBuilder = INSTANCE
    }
}
