/*
 * Hands out reusable FlowSlot objects from a growable array, keeping all bookkeeping under the
 * pool's own monitor. Calls to allocateSlot and freeSlot must pair up. Allocation scans
 * round-robin from a saved index for a slot whose tryAcquire succeeds. Freeing releases the slot
 * and resumes the continuations it returns. A subscription-count flow is created lazily and, once
 * it exists, moves up and down with each allocation and free.
 */
package unnamed

import kotlin.coroutines.resume

abstract class SlotPool {
    private var slots: Array<FlowSlot?>? = null // guarded by this
    private var count = 0 // guarded by this
    private var index = 0 // guarded by this
    private var subscriptionCount: CountFlow? = null // guarded by this

    protected abstract fun createSlot(): FlowSlot
    protected abstract fun createSlotArray(): Array<FlowSlot?>

    fun allocateSlot(): FlowSlot {
        val slot: FlowSlot
        val currentCount: CountFlow?
        synchronized(this) {
            val current = when (val curSlots = slots) {
                null -> createSlotArray().also { slots = it }
                else -> if (count >= curSlots.size) {
                    // Grows to double size only when every slot is taken, so 4 taken of 4 gives 8
                    // entries with the new half null.
                    curSlots.copyOf(2 * curSlots.size).also { slots = it }
                } else {
                    curSlots
                }
            }
            var nextIndex = index
            var candidate: FlowSlot
            do {
                candidate = current[nextIndex] ?: createSlot().also { current[nextIndex] = it }
                nextIndex++
                if (nextIndex >= current.size) nextIndex = 0
            } while (!candidate.tryAcquire(this))
            index = nextIndex
            count++
            slot = candidate
            currentCount = subscriptionCount // retrieve under lock if initialized
        }
        // increments subscription count
        currentCount?.increment(1)
        return slot
    }

    fun freeSlot(slot: FlowSlot) {
        val currentCount: CountFlow?
        val resumes = synchronized(this) {
            count--
            currentCount = subscriptionCount
            // When no slots remain taken, the next scan restarts from the first entry.
            if (count == 0) index = 0
            slot.release(this)
        }
        // resume the continuations handed back by the released slot
        for (cont in resumes) cont?.resume(Unit)
        // decrements subscription count
        currentCount?.increment(-1)
    }

    fun getSubscriptionCount(): CountFlow =
        synchronized(this) {
            subscriptionCount ?: CountFlow(
                1,
                Int.MAX_VALUE,
                OverflowPolicy.DROP_OLDEST
            ).also {
                // Seeded with the current count, so the flow reflects slots taken before it
                // existed.
                it.emitCount(count)
                subscriptionCount = it
            }
        }
}
