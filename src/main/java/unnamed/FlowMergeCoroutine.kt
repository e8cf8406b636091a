package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowMergeCoroutine(
    private val flows: Array<Flow<Any?>>,
    private val flowHolder: ChartHighlighter,
    private val downstream: suspend (FlowCollector<Any?>, Array<FlowValue?>) -> Unit,
    private val collector: FlowCollector<Any?>,
) {
    /**
     * Emits the latest value of every flow as one array, only once each flow has produced at least
     * one value. With no flows it returns at once and emits nothing.
     */
    suspend fun merge(scope: CoroutineScope) {
        val n = flows.size
        if (n == 0) return

        val latestValues = arrayOfNulls<Any>(n)
        // This marker means "no value yet" and is compared by identity, so a flow that emits null
        // still counts as having delivered.
        java.util.Arrays.fill(latestValues, BufferUtil.HEX_DIGITS)

        // One buffered slot per flow. Senders suspend while the merge loop is busy.
        val channel = Channel<IndexedValue<Any?>>(n)
        val openFlows = AtomicInteger(n)

        // Launch a child coroutine for each flow that sends its values to the channel
        for (i in 0 until n) {
            scope.launch {
                try {
                    flows[i].collect { value ->
                        channel.send(IndexedValue(i, value))
                    }
                } finally {
                    // The last flow to finish closes the channel
                    if (openFlows.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }

        // Number of flows that have not delivered a value yet
        var remainingAbsentValues = n
        // Starts at 1 so the zero-filled lastRound never matches the first round.
        var round: Byte = 1
        // lastRound[i] == round means flow i already reported in this round
        val lastRound = ByteArray(n)

        while (true) {
            // A null result means the channel was closed after every flow finished, which ends the
            // merge.
            val message = channel.receiveCatching().getOrNull() ?: break
            // Drain all currently queued messages before emitting
            var next: IndexedValue<Any?>? = message
            do {
                val i = next!!.index
                val old = latestValues[i]
                latestValues[i] = next.value
                if (old === BufferUtil.HEX_DIGITS) {
                    remainingAbsentValues--
                }
                // Stop draining once a flow reports a second value in the same round
                if (lastRound[i] == round) break
                lastRound[i] = round

                next = channel.tryReceive().getOrNull()
            } while (next != null)

            if (remainingAbsentValues == 0) {
                // A fresh array for each emission. It must be at least n long, or arraycopy
                // throws.
                val result = arrayOfNulls<FlowValue>((flowHolder.flows as Array<Flow<*>>).size)
                System.arraycopy(latestValues, 0, result, 0, latestValues.size)
                downstream(collector, result)
            }
            round = (round + 1).toByte()
        }
    }
}
