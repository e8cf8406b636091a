/*
 * Builds an empty-state screen from the fragment's arguments: "fragment_type" picks the message
 * and background image, and an optional "button_text" reveals a button. Only the ERROR and FILTER
 * types are handled, and a missing or other type throws while the view is created. clickListener
 * is read only inside onCreateView, so it must be set before the view is built to reach the
 * button.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.garrinix.android.R

class EmptyStateFragment() : HiltBaseFragment() {
    var clickListener: MenuItemClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_empty_state, container, false)
        // requireArguments throws when no Bundle was set, and a missing "fragment_type" key gives
        // null, which is rejected below.
        val type = requireArguments().getSerializable("fragment_type") as EmptyStateType?
        val buttonText = requireArguments().getString("button_text")

        val message: String
        val drawableId: Int
        if (type == null) {
            throw IllegalStateException("Type cannot be null for Empty State Fragment")
        }
        when (type) {
            EmptyStateType.ERROR -> {
                message = getString(R.string.error_no_network)
                drawableId = R.drawable.no_internet
            }
            EmptyStateType.FILTER -> {
                message = getString(R.string.select_a_filter)
                drawableId = R.drawable.no_filter_selected
            }
            else -> throw IllegalArgumentException("Unhandled type - $type")
        }

        view.findViewById<TextView>(R.id.empty_fragment_message)
            .apply { text = message }

        view.findViewById<View>(R.id.empty_fragment_image)
            .apply { setBackgroundResource(drawableId) }

        // Without button_text the button gets no text or listener and keeps its layout visibility.
        if (buttonText != null) {
            view.findViewById<Button>(R.id.empty_fragment_button)
                .apply {
                    text = buttonText
                    visibility = View.VISIBLE
                    clickListener?.let { setOnClickListener(it) }
                }
        }
        return view
    }
}
