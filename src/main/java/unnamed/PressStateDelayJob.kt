/*
 * Decides whether a press should be shown late, then publishes a new PressEvent. It first walks up
 * the modifier-node tree, climbing layout node by layout node, to look for an enabled
 * ScrollContainerNode. If none is found, it checks the Android ViewGroup parents for one that
 * delays its children's pressed state. When either check holds, it suspends for
 * PressDefaults.tapDelay before it creates the event, emits it to onTimeout and stores it on the
 * node.
 */
package unnamed

import android.view.ViewGroup
import android.view.ViewParent

class PressStateDelayJob(
    private val node: Model2,
    private val timeoutMillis: Long,
    private val onTimeout: ResourceDispatcher
) {
    private var pressState: PressEvent? = null

    suspend operator fun invoke() {
        val key = ScrollContainerNode.TRAVERSE_KEY
        val self = node.node
        if (!self.isAttached) {
            throw IllegalStateException("visitAncestors called on an unattached node")
        }
        var current: ModifierNode? = self.parent
        var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(node)
        var hasAnyAncestorPressableOfTypePress = false
        // Walk up the ancestors until an enabled scroll container is found
        ancestors@ while (layoutNode != null) {
            // A layout node is skipped without visiting its nodes when its head's aggregate kind
            // set lacks the 0x40000 bit.
            if ((layoutNode.nodes.head.aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ModifierNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is TraversableNode) {
                                // A traversable node with the scroll container key sets the flag
                                // if it is enabled, and that ends the whole walk. Other keys, or a
                                // disabled container, let the search go on.
                                val keepSearching = if (key == candidate.traverseKey()) {
                                    hasAnyAncestorPressableOfTypePress = hasAnyAncestorPressableOfTypePress ||
                                        (candidate as ScrollContainerNode).enabled
                                    !hasAnyAncestorPressableOfTypePress
                                } else {
                                    true
                                }
                                if (!keepSearching) {
                                    break@ancestors
                                }
                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingNode) {
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        if (++count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // The next pending node comes from the stack, and the inner walk ends
                            // when this yields null.
                            candidate = NodeUtils.pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            layoutNode = layoutNode.parent()
            // The walk goes on from the tail of the parent layout node and ends once there is no
            // parent.
            current = layoutNode?.nodes?.tail
        }

        // With no enabled scroll container, the first ViewGroup ancestor whose
        // shouldDelayChildPressedState returns true decides the delay. The loop stops at the first
        // parent that is not a ViewGroup.
        val delayPress = if (!hasAnyAncestorPressableOfTypePress) {
            var parent: ViewParent? = ViewUtils.requireView(node).parent
            var delaysChildPress = false
            while (parent != null && parent is ViewGroup) {
                if (parent.shouldDelayChildPressedState()) {
                    delaysChildPress = true
                    break
                }
                parent = parent.parent
            }
            delaysChildPress
        } else {
            true
        }
        if (delayPress) {
            DelayUtils.delay(PressDefaults.tapDelay)
        }

        // The event is emitted before it is stored on the node, and it carries timeoutMillis.
        pressState = PressEvent(timeoutMillis)
        onTimeout.emit(pressState!!)
        node.pressState = pressState
    }
}
