package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import org.json.JSONArray
import org.json.JSONObject
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrinix.android.R

/**
 * The dashlet's view picker (a sheet of the views the dashlet can show); the chosen view goes to
 * the page of [listener].
 */
class ViewSelector {
    @JvmField
    var listener: DashboardWebViewFragment? = null

    @JvmField
    var dialog: Any? = null

    /** Shows [item]'s view on the dashlet and closes the picker. */
    fun select(item: DashboardItem) {
        listener?.evaluateScript("window.birstmobile.selectView(${JSONObject.quote(item.name)})")
        (dialog as BottomSheetDialog?)?.dismiss()
    }

    companion object {
        @JvmField
        var instance: ViewSelector? = null
    }
}

/** The views of a dashlet's view action (its submenu), one cell each. */
class ViewSelectorAdapter(private val activity: Activity, private val item: DashboardItem) : BaseAdapter() {
    @JvmField
    var listener: DashboardWebViewFragment? = null

    override fun getCount(): Int = item.submenuItems.size

    override fun getItem(position: Int): Any = item.submenuItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = (convertView as TextView?) ?: activity.layoutInflater.inflate(R.layout.view_selector_item, parent, false) as TextView
        val view2 = item.submenuItems[position]
        view.text = view2.label ?: view2.name
        view.setOnClickListener { ViewSelector.instance?.select(view2) }
        return view
    }
}

/**
 * The dashlet's column picker: the columns the user ticked ([pendingColumns]) go to the page of
 * [listener] when applied.
 */
class ColumnSelector(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") marker: Char) {
    @JvmField
    var listener: DashboardWebViewFragment? = null

    @JvmField
    var dialog: Any? = null

    @JvmField
    var pendingColumns: ArrayList<DashboardItem> = ArrayList()

    companion object {
        @JvmField
        var instance: ColumnSelector? = null
    }
}

/** A tap on a column ticks it, or unticks it. */
class ColumnClickListener(private val selector: ColumnSelector, private val adapter: ColumnSelectorAdapter) :
    ExpandableListView.OnChildClickListener {
    override fun onChildClick(parent: ExpandableListView, v: View, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        val column = adapter.getChild(groupPosition, childPosition) as DashboardItem
        if (!selector.pendingColumns.remove(column)) {
            selector.pendingColumns.add(column)
        }
        v.isActivated = selector.pendingColumns.contains(column)
        return true
    }
}

/** Opening a column group closes the one open before. */
class GroupExpandListener(private val listView: ExpandableListView) : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
        val count = listView.expandableListAdapter?.groupCount ?: 0
        for (group in 0 until count) {
            if (group != groupPosition) {
                listView.collapseGroup(group)
            }
        }
    }
}

/**
 * The column picker's Apply (kind 2): the ticked columns, or when none is ticked the dashlet's
 * columns as they were, go to the page, and the picker closes.
 */
class ApplyClickListener(
    private val columns: ArrayList<DashboardItem>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val selector: ColumnSelector,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val chosen = if (selector.pendingColumns.isEmpty()) columns else selector.pendingColumns
        val names = JSONArray()
        for (column in chosen) {
            names.put(column.name)
        }
        selector.listener?.evaluateScript("window.birstmobile.selectColumns($names)")
        (selector.dialog as BottomSheetDialog?)?.dismiss()
    }
}

/**
 * A dashlet picker's sheet closed (kind 3 the view picker, 0 the column picker): the dashlet is no
 * longer marked on the page.
 */
class DismissListener(private val selector: Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val fragment = if (kind == 3) (selector as ViewSelector).listener else (selector as ColumnSelector).listener
        if (fragment != null && fragment.isAdded) {
            fragment.hideSelectionViewIfShown()
        }
    }
}

/** Shows the view picker's sheet once the page has drawn the selection (kind 8). */
class ScheduledRunnable(private val selector: ViewSelector, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        (selector.dialog as BottomSheetDialog?)?.show()
    }
}

/** Shows the column picker's sheet once the page has drawn the selection (kind 9). */
class PendingRunnable(private val selector: ColumnSelector, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        (selector.dialog as BottomSheetDialog?)?.show()
    }
}
