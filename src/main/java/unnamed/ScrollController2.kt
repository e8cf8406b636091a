/*
 * Holds a scrollable's orientation, direction and nested scroll dispatcher and converts deltas
 * between packed offsets and main-axis floats. fling runs its block through drag, which hands it
 * to scrollScope at a priority; dispatchPostFling splits one delta between the nested scroll
 * parent, before and after, and this controller's own scrolling. scrollScope and scrollableState
 * are dereferenced with !!, so they must be set before these calls.
 */
package unnamed

class ScrollController2(
    var scrollScope: ScaleTransformer?,
    var flingBehavior: FlingBehavior?,
    var overscrollEffect: OverscrollEffect?,
    var orientation: Orientation?,
    var reverseDirection: Boolean,
    var scrollableState: NestedScrollDispatcher?
) {
    var density = 1
    var scrollPolicy: ScrollPolicy = androidx.compose.foundation.gestures.a.a

    val dragHandler = DragHandler(this)

    val nestedScrollConnection = NestedScrollHelper(this, 3)

    /**
     * Runs [FlingBlock] with the default priority and returns what is left of [available].
     */
    suspend fun fling(available: Long): PackedVelocity {
        // FlingBlock receives this holder, so its value after drag returns is the result; it stays
        // equal to available if the block never writes it.
        val remaining = LongHolder()
        remaining.value = available
        drag(Priority.Default, FlingBlock(this, remaining, available, null))
        return PackedVelocity(remaining.value)
    }

    companion object {
        /**
         * Offers [preAvailable] to the nested scroll parent first, scrolls what is left along the
         * main axis through [scrollPolicy], then offers the remainder to the parent again.
         *
         * @return the total consumed offset
         */
        @JvmStatic
        fun dispatchPostFling(
            controller: ScrollController2,
            scrollPolicy: ScrollPolicy,
            preAvailable: Long,
            forDispatch: Int
        ): Long {

            // The parent is used only when the dispatcher's node is attached; otherwise its steps
            // count as zero consumed.
            val parent = controller.scrollableState!!.scope.let { node ->
                if (node != null && node.isAttached) ContextElements.find(node) as ParentScroll else null
            }

            val preParentConsumed = parent?.preScroll(forDispatch, preAvailable) ?: 0L
            val preConsumedByParentFling = OffsetMath.minus(preAvailable, preParentConsumed)
            val availableForScroll = OffsetMath.copy(
                preConsumedByParentFling,
                0.0f,
                if (controller.orientation == Orientation.Horizontal) 1 else 2
            )
            // Reversal is applied on the way in and again on the way out: with reverseDirection
            // true and a main-axis delta of 10, scrollBy gets -10, and a return of -4 comes back
            // as +4.
            val consumedBySelfFling = controller.reverseIfNeeded(
                controller.toOffset(
                    scrollPolicy.scrollBy(
                        controller.mainAxisOf(controller.reverseIfNeeded(availableForScroll))
                    )
                )
            )

            val totalLeft = OffsetMath.minus(preConsumedByParentFling, consumedBySelfFling)

            // Looked up a second time, so the post step sees the node's attached state after the
            // scroll.
            val postParent = controller.scrollableState!!.scope.let { node ->
                if (node != null && node.isAttached) ContextElements.find(node) as ParentScroll else null
            }
            val postParentConsumed = postParent?.postScroll(
                consumedBySelfFling,
                totalLeft,
                forDispatch
            ) ?: 0L

            // Example on the main axis: preAvailable 30, parent pre-consumes 5, self consumes 20,
            // parent post-consumes 3, returning 28.
            return OffsetMath.plus(OffsetMath.plus(preParentConsumed, consumedBySelfFling), postParentConsumed)
        }
    }

    suspend fun drag(
        priority: Priority,
        block: suspend (Any?) -> Any?
    ) {
        scrollScope!!.drag(priority, DragBlock(this, block, null))
    }

    /**
     * Converts [f] to the offset based on orientation
     */
    fun toOffset(f: Float): Long = when {
        f == 0.0f -> 0L
        orientation == Orientation.Horizontal -> FloatPointFactory.createPoint(f, 0.0f)
        else -> FloatPointFactory.createPoint(0.0f, f)
    }

    fun mainAxisOf(l: Long): Float = when (orientation) {
        Orientation.Horizontal -> OffsetMath.xOf(l)
        else -> OffsetMath.yOf(l)
    }

    fun reverseIfNeeded(l: Long): Long =
        if (reverseDirection) OffsetMath.times(-1.0f, l) else l

    // returns the reversed float if reverseDirection is TRUE
    fun reverse(f: Float): Float = if (reverseDirection) f * -1 else f

}
