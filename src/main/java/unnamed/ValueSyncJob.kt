/*
 * Animates viewModel toward key using the value held in valueFlow, then passes the current value
 * to the optional callback.
 */
package unnamed

internal class ValueSyncJob(private val key: Any?, private val viewModel: AnimatableValue, private val valueFlow: StateHolder2, private val callbackHolder: StateHolder2) {
    suspend operator fun invoke() {
        // When key is already the target, it returns before the callback runs.
        if (this.key == viewModel.targetState.value) {
            return
        } else {
            viewModel.animateTo(
                this.key,
                this.valueFlow.value as AnimationRepository
            )
        }
        (this.callbackHolder.value as UnaryFunction?)?.invoke(this.viewModel.currentValue())
    }
}
