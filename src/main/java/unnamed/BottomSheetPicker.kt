/*
 * Builds a bottom sheet whose rows come from the PickerModel a subclass supplies. The model is
 * fetched once, on first use, and its title and icon feed the header. Each of its items becomes
 * one inflated TextView row with the same click dispatcher.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garrinix.android.R

abstract class BottomSheetPicker : BaseBottomSheetFragment() {

    private val pickerModel = lazy {
        getPickerModel()
    }
    private val title = lazy {
        pickerModel.value.title
    }
    private val headerIconRes = lazy {
        pickerModel.value.iconRes
    }

    override fun populateContent(layout: LinearLayout) {
        val inflater = LayoutInflater.from(requireContext())
        pickerModel.value.items.forEach { item ->
            val textView = inflater.inflate(R.layout.cui_bottom_sheet_picker_item, layout, false) as TextView
            // Each item is a triple: first becomes the view id, second is a string resource for
            // the label, and third is a drawable resource shown at the start edge. A null drawable
            // aborts the whole sheet with IllegalStateException.
            val drawable = textView.context.getDrawable(item.third)
                ?: throw IllegalStateException("Drawable resource with ID ${item.third} not found.")
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
            textView.text = textView.context.getString(item.second)
            textView.id = item.first
            textView.setOnClickListener(ClickDispatcher2(this, 0))
            layout.addView(textView)
        }
    }

    override fun getHeaderIcon(): Int? = headerIconRes.value

    override fun getHeaderTitle(): String = title.value

    abstract fun getPickerModel(): PickerModel

    abstract fun onPickerItemSelected(position: Int)
}
