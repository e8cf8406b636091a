package unnamed

/**
 * The dashboard picker activity as its dashboards fragment's host: a tab picked.
 */
interface PickerCallback {
    fun onItemSelected(position: Int)
}

/**
 * The dashboard picker activity as its dashboards fragment's listener: the pager moved to another
 * tab (the search of the old tab is cleared).
 */
interface PickerListener {
    fun onPageScrolled(position: Int, positionOffset: Int)
}
