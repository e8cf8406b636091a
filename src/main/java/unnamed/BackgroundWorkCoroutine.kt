/*
 * Hands the controller's state a SetIndexBlock mutation for nc at default priority.
 */
package unnamed

internal suspend fun ItemListModel.backgroundWork(nc: Int) {
    val outer = controller
    val state = outer.state
    state.mutate(MutationPriority.Default, SetIndexBlock(state, nc))
}
