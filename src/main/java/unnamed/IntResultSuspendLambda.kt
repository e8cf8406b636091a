/*
 * Stores the result of findSelectedServerIndex into the view model's selectedIndex.
 */
package unnamed

suspend fun ServerListViewModel.updateSelectedIndex() {
    selectedIndex = findSelectedServerIndex()
}
