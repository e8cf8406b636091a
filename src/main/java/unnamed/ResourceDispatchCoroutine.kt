/*
 * Dispatches a removal event for the handler, and is skipped when no dispatcher is set.
 */
package unnamed

class ResourceDispatchCoroutine(
    private val viewModel: Model2,
    private val handler: EventAddedB
) {
    suspend operator fun invoke() {
        viewModel.dispatcher?.dispatch(EventRemovedB(handler))
    }
}
