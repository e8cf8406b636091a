/*
 * Animates a float-valued animatable to targetDp. It uses animateValueWith when an action can be
 * chosen from snapTarget or from the threshold the current value sits on, and plain animateValue
 * otherwise.
 */
package unnamed

class DpSizeAnimationContinuation(
    private val animatable: AnimatableValue,
    private val targetDp: Float,
    private val useThresholds: Boolean,
    private val thresholds: Thresholds,
    private val snapTarget: ReactiveEvent?,
) {
    suspend operator fun invoke() {
        val currentValue = (animatable.valueFlow.value as FloatValue).value
        if (FloatValue.isEqual(currentValue, targetDp)) return

        if (!useThresholds) {
            animatable.animateValue(FloatValue(targetDp))
            return
        }

        // Maps the current value to an event when it equals a threshold. For example, a value
        // equal to thresholds.medium gives ItemAddedEvent. No ScrollEvent is ever produced here.
        val currentSnapTarget = when {
            FloatValue.isEqual(currentValue, thresholds.small) -> PressEvent(0L)
            FloatValue.isEqual(currentValue, thresholds.medium) -> ItemAddedEvent()
            FloatValue.isEqual(currentValue, thresholds.large) -> ActionRequest()
            else -> null
        }

        // A non-null snapTarget always decides. Any of the four listed types gives fromPrevious,
        // and any other type gives null even when the value sits on a threshold.
        val snapAction = when {
            snapTarget != null -> when (snapTarget) {
                is PressEvent, is ScrollEvent, is ActionRequest, is ItemAddedEvent -> ActionTypes.fromPrevious
                else -> null
            }
            currentSnapTarget != null -> when (currentSnapTarget) {
                is PressEvent, is ScrollEvent, is ActionRequest -> ActionTypes.toCurrent
                is ItemAddedEvent -> ActionTypes.toItemAdded
                else -> null
            }
            else -> null
        }

        if (snapAction != null) {
            animatable.animateValueWith(
                targetValue = FloatValue(targetDp),
                action = snapAction
            )
        } else {
            animatable.animateValue(FloatValue(targetDp))
        }
    }
}
