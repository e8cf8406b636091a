package unnamed

import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.TextView
import com.garrinix.android.R
import java.util.Locale

/**
 * What the colour picker pages share: their arguments and the titled grids they add to their
 * grids container.
 */
object ColorPickerPages {
    private const val COLUMNS = 6

    @JvmStatic
    fun arguments(currentColor: Int, accentColor: Int, type: ColorPickerType): Bundle {
        val arguments = Bundle()
        arguments.putInt("extra_current_color", currentColor)
        arguments.putInt("extra_accent_color", accentColor)
        arguments.putSerializable("extra_color_picker_type", type)
        return arguments
    }

    /**
     * Adds a title and a grid to the page's grids container; returns their ids (grid, title). The
     * grid is as tall as its rows, since the page scrolls as a whole.
     */
    @JvmStatic
    fun addGrid(fragment: ColorGridFragment, rootView: View): IntArray {
        val container = rootView.findViewById<LinearLayout>(R.id.color_picker_grids)
        val context = rootView.context
        val title = TextView(context)
        title.id = View.generateViewId()
        title.setPadding(0, dp(rootView, 12), 0, dp(rootView, 4))
        title.setTextColor(0xFF5F6368.toInt())
        container.addView(title)
        val grid = GridView(context)
        grid.id = View.generateViewId()
        grid.numColumns = COLUMNS
        container.addView(grid, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0))
        grid.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            val gridView = view as GridView
            val count = gridView.adapter?.count ?: 0
            val rows = (count + COLUMNS - 1) / COLUMNS
            val height = rows * dp(view, 56)
            if (gridView.layoutParams.height != height) {
                gridView.layoutParams.height = height
                gridView.post { gridView.requestLayout() }
            }
        }
        return intArrayOf(grid.id, title.id)
    }

    /** A family's name as a title: "DEEP_PURPLE" gives "Deep purple". */
    @JvmStatic
    fun familyName(palette: MaterialPalette): String =
        palette.name.lowercase(Locale.ROOT).replace('_', ' ').replaceFirstChar { it.titlecase(Locale.ROOT) }

    private fun dp(view: View, value: Int): Int = (value * view.resources.displayMetrics.density).toInt()
}
