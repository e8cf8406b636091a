package unnamed

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * What an action picker shows: its title and its choices.
 */
class PickerContent(val title: Int, val actions: List<PickerAction>)

/**
 * A bottom sheet that offers a list of actions ([createPickerContent]) and reports the one the
 * user picks ([onActionSelected]).
 */
abstract class ActionPickerFragment : BottomSheetDialogFragment() {

    abstract fun createPickerContent(): PickerContent

    abstract fun onActionSelected(actionId: Int)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = createPickerContent()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(0, padding, 0, padding)
        val title = TextView(context)
        title.setText(content.title)
        title.setPadding(padding, 0, padding, padding)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        layout.addView(title)
        for (action in content.actions) {
            val item = TextView(context)
            item.id = action.id
            item.setText(action.title)
            item.gravity = Gravity.CENTER_VERTICAL
            item.compoundDrawablePadding = padding
            item.setCompoundDrawablesRelativeWithIntrinsicBounds(action.icon, 0, 0, 0)
            item.setPadding(padding, padding, padding, padding)
            item.setOnClickListener { onActionSelected(action.id) }
            layout.addView(item)
        }
        return layout
    }
}
