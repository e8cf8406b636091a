package unnamed

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.garrinix.android.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet with a header (icon and title) over the content the subclass puts in.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val header = TextView(context)
        header.id = R.id.cui_bottom_sheet_picker_title
        header.text = getHeaderTitle()
        header.textSize = 18f
        header.gravity = Gravity.CENTER_VERTICAL
        header.compoundDrawablePadding = padding
        header.setPadding(padding, padding, padding, padding)
        val icon = getHeaderIcon()
        if (icon != null) {
            header.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        }
        root.addView(header)
        val content = LinearLayout(context)
        content.id = R.id.cui_bottom_sheet_container
        content.orientation = LinearLayout.VERTICAL
        populateContent(content)
        root.addView(content)
        return root
    }

    abstract fun populateContent(layout: LinearLayout)

    open fun getHeaderIcon(): Int? = null

    abstract fun getHeaderTitle(): String
}
