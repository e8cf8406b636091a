/*
 * One callback serves three traversals chosen by traversalTarget, and holder.value is their shared
 * accumulator.
 */
package unnamed

import kotlin.jvm.functions.Function1
import android.os.Bundle

class TraversalLambda(
    val holder: ResultHolder,
    val traversalTarget: Int,
) : LambdaBase(1), Function1<Any?, Any> {
    override fun invoke(item: Any?): Any {
        when (traversalTarget) {
            // Returns true when there is no bundle or the bundle lacks the key.
            0 -> {
                val key = item as String
                val value = holder.value
                return value == null || (value as Bundle).containsKey(key) == false
            }
            1 -> {
                val node = item as ModifierNode
                // Keeps only the first enabled node; later nodes leave holder unchanged, and
                // traversal continues.
                if (holder.value == null && node.enabled) {
                    holder.value = node
                }
                return true
            }
            else -> {
                val ownerNode = item as TraversableNode
                val session = (ownerNode as TraversablePrefetchStateNode).session
                // Collects each session into a list created on first use, then skips the node's
                // subtree.
                var list = holder.value as MutableList<SessionHolder>?
                if (list != null) {
                    list.add(session)
                } else {
                    list = mutableListOf(session)
                }
                holder.value = list

                return TraversalResult.SkipSubtreeAndContinueTraversal
            }
        }
    }
}
