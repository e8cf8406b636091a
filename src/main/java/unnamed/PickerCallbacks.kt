package unnamed

/**
 * The dashboard picker activity as its dashboards fragment's host: the pager adapter hands it to
 * each dashboards list as that list's ListScrollObserver; a scroll comes in as onItemSelected.
 */
interface PickerCallback : ListScrollObserver {
    fun onItemSelected(position: Int)

    override fun onScrolled(offset: Int) = onItemSelected(offset)
}

/**
 * The dashboard picker activity as its dashboards fragment's listener: the pager moved to another
 * tab (the search of the old tab is cleared).
 */
interface PickerListener {
    fun onPageScrolled(position: Int, positionOffset: Int)
}
