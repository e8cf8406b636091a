package unnamed

import android.view.View
import android.widget.AdapterView

/**
 * A tap on an option of a list or query filter: kind 0 on the tab of all options, 1 on the tab of
 * the selected ones (where a tap clears the option).
 */
class FilterOptionClickListener(
    private val pagerAdapter: FilterOptionsPagerAdapter,
    private val kind: Int,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 0) {
            pagerAdapter.updateCheckedItems(position, true)
        } else {
            val option = parent?.getItemAtPosition(position) as FilterOption
            val allList = pagerAdapter.firstTabList
            val index = pagerAdapter.allItems.indexOf(option)
            if (index >= 0) {
                allList.setItemChecked(index, false)
                pagerAdapter.updateCheckedItems(index, true)
            }
        }
    }
}
