/*
 * A two-argument suspend lambda that posts an update built from the parent's current state to the
 * parent's actor queue, starts the actor's consumer when needed, and suspends until the update's
 * record completes, then returns its value. invoke makes a fresh copy that holds the scope and
 * runs it, while invokeSuspend is a two-state machine keyed by label.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.util.concurrent.atomic.AtomicInteger

class FlowCollectContinuation(@JvmField val parent: PagingController, flow: Function2<*, *, *>, completion: Continuation<*>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    val flow: SuspendLambda = flow as SuspendLambda

    @JvmField
    var scope: Any? = null
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val j: CoroutineScope = p1 as CoroutineScope
        val oe = create(p2 as Continuation<*>, j)
        return (oe as FlowCollectContinuation).invokeSuspend(Unit)
    }

    @JvmField
    var label: Int = 0

    /**
     * Each invocation gets its own copy sharing parent and flow, with the receiver stored as
     * scope.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val e0: SuspendLambda = flow
        var oe = FlowCollectContinuation(parent, e0 as Function2<*, *, *>, completion)
        oe.scope = value
        return oe
    }

    override fun invokeSuspend(result: Any?): Any? {
        val COROUTINE_SUSPENDED = CoroutineState.COROUTINE_SUSPENDED
        val c0: CoroutineScope
        val records: RecordImpl
        val updateClosure: UpdateMessage
        val collector: MessageActor
        var collectorResult: Any?
        when (label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                c0 = scope as CoroutineScope
                records = RecordImpl(true)
                records.attachParent(null)
                val entity: EntityImpl = parent.stateFlow.current()
                updateClosure = UpdateMessage(flow as Function2<*, *, *>, records, entity, c0.coroutineContext)

                // Hand the update to the actor's queue; a closed queue rethrows its cause.
                collector = parent.actor
                val p: Any? = (collector.queue as MessageChannel).trySend(updateClosure)
                if (p is ClosedResult) {
                    val closed = (if (p is ClosedResult) p else null)
                    throw closed?.cause ?: ChannelClosedException("Channel was closed normally")
                }
                // A failed send that is not a closed channel throws IllegalStateException
                // immediately.
                if (p is FailedResult) {
                    throw IllegalStateException("Check failed.")
                }
                // The first pending message starts the consumer.
                if (((collector.remaining as CounterHolder).value as AtomicInteger).getAndIncrement() == 0) {
                    // Only the sender that moves the counter from 0 launches ConsumeMessagesBlock
                    // in the actor's scope; later senders rely on that consumer.
                    collectorResult = ConsumeMessagesBlock(collector, null)
                    CoroutineLauncher.launch(collector.scope as CoroutineScope, null, null, collectorResult, 3)
                }
                // label is set before awaiting so that a resume after suspension enters branch 1,
                // which rethrows a failed result and otherwise returns it.
                label = 1
                val unboxed = records.awaitCompletion(this)
                collectorResult = if (unboxed === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED else unboxed
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                collectorResult = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return collectorResult
    }
}
