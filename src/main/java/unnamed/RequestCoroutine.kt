package unnamed

/**
 * Builds the drag gesture block for [target] and runs it on this pointer scope.
 */
suspend fun PointerScope.detectDrags(target: DragTarget) {
    val onDragStart = DragStartCallback(target, 0)
    val onDragEnd = DragStopCallback(target, 0)
    // Cancel uses the same callback type as end, differing only in its second argument.
    val onDragCancel = DragStopCallback(target, 1)
    val onDrag = DragCallback(target, 13)
    val startAdapter = DragStartAdapter(onDragStart, 1)
    val endAdapter = DragEndAdapter(onDragEnd, 0)
    // Arguments are positional, so keep this order with the nulls in the third and last slots.
    val gesture = DragGestureBlock(
        SharedLambdas.slopCheck,
        OffsetHolder(),
        null,
        startAdapter,
        onDrag,
        onDragCancel,
        endAdapter,
        null
    )
    repeatGestures(gesture)
}
