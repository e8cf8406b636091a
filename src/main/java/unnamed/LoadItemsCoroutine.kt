/*
 * Returns the url of each entry the repository's dao lists.
 */
package unnamed

internal suspend fun BindingView.loadItems() =
    (serverRepository as ServerRepository).dao.getAll().map { it.url }
