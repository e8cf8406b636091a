/*
 * Holds a shared NodeDefaults and reads a flag from the owner's tail modifier node.
 */
package unnamed

import androidx.compose.ui.node.TailModifierNode

@JvmField
val nodeDefaults = NodeDefaults()

internal fun isTailAttached(owner: ModifierNodeOwner): Boolean {
    // The cast throws ClassCastException if the node chain's tail is not a TailModifierNode.
    val tail = Scopes.requireLayoutNode(owner).nodes.tail as TailModifierNode
    return tail.k0
}
