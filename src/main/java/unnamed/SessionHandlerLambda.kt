/*
 * Asks for a rect to be shown on screen from an attached node. It uses the nearest ancestor
 * responder found by traversal key, or a default responder wrapping the node when no ancestor is
 * found.
 */
package unnamed

/**
 * Asks the nearest responder above the attached node to bring the rect on screen.
 */
private object SessionHandlerLambda {

    suspend fun RectRequesterNode.requestRect(rect: RectProvider) {
        val node: ModifierNode = this
        if (node.isAttached) {
            val responder: RectResponder?
            if (!node.node.isAttached) {
                responder = null
            } else {
                responder = NodeTraversal.findAncestor(node, RectRequesterNode.TRAVERSAL_KEY) as RectResponder?
                    ?: DefaultRectResponder(node)
            }
            if (responder != null) {
                val coordinates = NodeCoordinates.require(node)
                responder.requestRectOnScreen(coordinates, rect)
            }
        }
    }
}
