/*
 * Forwards drag gestures on one selection handle into a shared SelectionController. onStart marks
 * the dragged handle and records the start position and zero distance. onDrag then adds each delta
 * to that distance, moves the drag position and updates the selection. onUp and onStop clear the
 * dragged handle and the drag position and refresh the toolbar with true. onDrag depends on the
 * start position and distance set in onStart, so onStart has to run first.
 */
package unnamed;

public final class SelectionDragObserver implements TransferCallbacks {
    /**
     * Decides which end of the selection this observer drags: SelectionStart when true,
     * SelectionEnd otherwise.
     */
    public final boolean isStartHandle;
    public final SelectionController state;

    public SelectionDragObserver(SelectionController controller, boolean startHandle) {
        this.state = controller;
        this.isStartHandle = startHandle;
    }

    @Override
    public final void onStop() {
        SelectionController controller = this.state;
        // onStop and onUp end the drag the same way, so either can close it.
        controller.draggingHandle.setValue(null);
        controller.dragPosition.setValue(null);
        controller.refreshToolbar(true);
    }

    @Override
    public final void onUp() {
        SelectionController controller = this.state;
        controller.draggingHandle.setValue(null);
        controller.dragPosition.setValue(null);
        controller.refreshToolbar(true);
    }

    @Override
    public final void onDown(long point) {
    }

    @Override
    public final void onStart() {
        CursorSelection cursorSelection;
        boolean startHandle = this.isStartHandle;
        if (startHandle) {
            cursorSelection = CursorSelection.SelectionStart;
        } else {
            cursorSelection = CursorSelection.SelectionEnd;
        }
        SelectionController controller = this.state;
        controller.draggingHandle.setValue(cursorSelection);
        // The handle position is in the controller's own coordinates and is mapped through the
        // state holder's mapper before it is stored.
        long handlePosition = controller.getHandlePosition(startHandle);
        float radius = SelectionHandleDefaults.handleRadius;
        // Start the drag just above the handle's anchor point
        long handleOffset = Offsets.pack(PackedDimensions.getX(handlePosition), PackedDimensions.getY(handlePosition) - 1.0F);
        CameraStateHolder cameraStateHolder = controller.stateHolder;
        // Without a state holder or mapper, only draggingHandle is set: no start position, drag
        // position or dragging flag is recorded.
        if (cameraStateHolder != null) {
            PositionMapper mapper = cameraStateHolder.getMapper();
            if (mapper != null) {
                long startPosition = controller.dragStartPosition = mapper.map(handleOffset);
                PackedDimensions position = new PackedDimensions(startPosition);
                controller.dragPosition.setValue(position);
                // The distance is reset so that deltas from an earlier drag don't move this one.
                controller.dragTotalDistance = 0L;
                controller.previousOffset = -1;
                CameraStateHolder cameraStateHolder2 = controller.stateHolder;
                if (cameraStateHolder2 != null) {
                    cameraStateHolder2.draggingState.setValue(Boolean.TRUE);
                }
                controller.refreshToolbar(false);
            }
        }
    }

    @Override
    public final void onDrag(long delta) {
        SelectionController controller = this.state;
        // The position is the start plus all deltas so far. For example, a start of (100, 50) with
        // deltas (5, 0) and then (3, -2) gives a total of (8, -2) and a position of (108, 48).
        long totalDistance = PackedDimensions.plus(controller.dragTotalDistance, delta);
        controller.dragTotalDistance = totalDistance;
        long newPosition = PackedDimensions.plus(controller.dragStartPosition, totalDistance);
        PackedDimensions position = new PackedDimensions(newPosition);
        controller.dragPosition.setValue(position);
        FieldValue value = controller.getValue();
        PackedDimensions packedDimensions = controller.getDragPosition();
        long currentPosition = packedDimensions.packedValue;
        AdjustmentMode centroidRatio = MigrationOptions.dragAdjustment;
        // The selection is recomputed from the stored drag position, with the handle side passed
        // on to it.
        SelectionController.updateSelection(controller, value, currentPosition, false, this.isStartHandle, centroidRatio, true);
        controller.refreshToolbar(false);
    }

    @Override
    public final void onCancel() {
    }
}
