/*
 * A job node that a JobSupport holds either as its whole state or as an entry in its node list.
 * Subclasses give the invoke reaction and the onCancelling flag. dispose detaches the node
 * lock-free with compare-and-set retries on the job's state or on the list links.
 */
package unnamed

import kotlinx.coroutines.Job

internal abstract class JobChildNode : LinkedNode(), ChildHandle, Incomplete {
    /**
     * Must be assigned before parent, dispose or toString are used, or they throw.
     */
    lateinit var job: JobSupport

    open val parent: Job? get() = job

    abstract val onCancelling: Boolean

    abstract fun invoke(cause: Throwable?)

    final override val isActive: Boolean get() = true

    // Detaches this node from its job: resets the job state when this node is the state itself,
    // otherwise unlinks the node from the job's node list.
    final override fun dispose() {
        val owner = this.job
        while (true) {
            val stateUpdater = JobSupport.stateUpdater
            val state = stateUpdater.get(owner)
            // A state that is some other single node, or that is not a node, means this node can
            // only be in the state's list, if it has one.
            if (state !is JobChildNode) {
                if (state is Incomplete && state.list != null) {
                    while (true) {
                        val nextUpdater = LinkedNode.nextUpdater
                        val next = nextUpdater.get(this)
                        // A RemovedNode successor means the node is already unlinked, and a
                        // self-pointing next leaves nothing to unlink.
                        if (next is RemovedNode) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as LinkedNode
                        val removedRefUpdater = LinkedNode.removedRefUpdater
                        // Each successor keeps one cached RemovedNode, so repeated attempts reuse
                        // the same marker.
                        var removed = removedRefUpdater.get(node) as RemovedNode?
                        if (removed == null) {
                            removed = RemovedNode(node)
                            removedRefUpdater.set(node, removed)
                        }
                        do {
                            // Swapping next for the marker removes this node logically;
                            // correctPrev then repairs the successor's back link. The CAS repeats
                            // while next is unchanged; otherwise the outer loop reads it again.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                node.correctPrev()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            // The job's state is a different single node, so this node is not attached.
            if (state !== this) {
                return
            }
            do {
                // This node is the entire state; resetting to EMPTY_ACTIVE removes it. If the
                // state changes between attempts, the outer loop rereads it.
                if (stateUpdater.compareAndSet(owner, state, EMPTY_ACTIVE)) {
                    return
                }
            } while (stateUpdater.get(owner) === state)
        }
    }

    /**
     * A single node never carries its own list.
     */
    final override val list: NotifyList? get() = null

    final override fun toString() = "${javaClass.simpleName}@${ObjectDebugUtils.identityHexString(this)}[job@${ObjectDebugUtils.identityHexString(this.job)}]"
}
