package unnamed

import android.view.View
import android.widget.AdapterView

/**
 * A tap on a colour of a picker page's grid (kind 0 a material family, 1 a palette): the colour
 * becomes the page's current one, every grid of the page shows it selected, and the activity is told.
 */
class ColorItemClickListener(
    private val kind: Int,
    private val fragment: ColorGridFragment,
    private val adapter: ColorGridAdapter,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val color = adapter.colors[position]
        fragment.currentColor = color
        for (gridAdapter in fragment.gridAdapters) {
            gridAdapter.selectedColor = color
            gridAdapter.notifyDataSetChanged()
        }
        fragment.callbacks.onColorSelected(color)
    }
}

/**
 * Keeps a picker page's colour grid from scrolling on its own (kind 0): the page scrolls as a whole.
 */
class GridTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(view: View, event: android.view.MotionEvent): Boolean =
        event.actionMasked == android.view.MotionEvent.ACTION_MOVE
}
