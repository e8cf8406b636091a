/*
 * Handles one pointer event inside a pointer scope: it awaits the event, then hands it to the
 * press handler, the release handler, or neither. invoke builds a fresh instance through create,
 * which stores the scope in receiver. Label 1 resumes after the await, and labels 2 and 3 resume
 * after the press or release handler and then just finish.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ValidateListCoroutine(
    @JvmField val target: GestureTarget,
    @JvmField val pressHandler: PressHandler,
    @JvmField val releaseHandler: ReleaseHandler,
    continuation: Continuation<Any?>?
) : BaseRestrictedSuspendLambda(continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Continuation<Any?>? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as PointerScope
        return (create(p2 as Continuation<Any?>, pointerScope) as ValidateListCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val pressHandler = this.pressHandler
        val releaseHandler = this.releaseHandler
        val coroutine = ValidateListCoroutine(target, pressHandler, releaseHandler, completion)
        coroutine.receiver = value as Continuation<Any?>
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val currentLabel = label
        var outcome = result
        val pointerScope: PointerScope
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                if (currentLabel != 2 && currentLabel != 3) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultUtils.throwOnFailure(outcome)
                return Unit
            }
            // On resume after the await, the scope is recovered from receiver.
            pointerScope = this.receiver as PointerScope
            ResultUtils.throwOnFailure(outcome)
        } else {
            ResultUtils.throwOnFailure(outcome)
            pointerScope = this.receiver as PointerScope
            this.receiver = pointerScope as Continuation<Any?>
            label = 1
            outcome = PointerGestures.awaitEvent(pointerScope, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val event = outcome as PointerEventData
        // The press path needs a pressed pointer, a type that shares a bit with 0x21, and no
        // consumed change.
        if (PointerGestures.hasPressedPointer(event) && (event.type and 0x21) != 0) {
            val changes = event.changes
            val size = (changes as List<*>).size
            var index = 0
            // Example: changes [unconsumed, consumed] break at index 1. Since a pointer is still
            // pressed, the release check below fails too, so no handler runs.
            while (true) {
                if (index >= size) {
                    // No change was consumed: hand the event to the press handler
                    this.receiver = null
                    label = 2
                    val pressHandler = this.pressHandler
                    if (PointerGestures.onPressedEvent(pointerScope, target, pressHandler, event, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if ((changes[index] as PointerChange).isConsumed()) {
                    break
                }
                index++
            }
        }
        // Reached with an unpressed event or with a press that failed the checks above; only the
        // first case calls the release handler.
        if (!PointerGestures.hasPressedPointer(event)) {
            this.receiver = null
            label = 3
            if (PointerGestures.onReleasedEvent(pointerScope, releaseHandler, event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
