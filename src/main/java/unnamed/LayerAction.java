/*
 * One function object with two behaviors chosen by kind, both acting on a shared GestureState.
 * Kind 0 flags the gesture as triggered and runs its callback. Any other kind draws the state's
 * graphics layer scaled by its scaleX and scaleY, saving and restoring the canvas around the draw.
 */
package unnamed;

public final class LayerAction extends ComposableBase implements SuspendFunction {
    public final GestureState owner;
    public final int kind;

    public LayerAction(GestureState owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                HolderNode holderNode = (HolderNode) object;
                GestureState gestureState = owner;
                // The flag is set before the callback runs, so the callback already sees triggered
                // as true.
                gestureState.triggered = true;
                ((CancellableImpl) gestureState.callback).invoke();
                return Unit.INSTANCE;
            default:
                DrawScope drawScope = (DrawScope) object;
                GestureState gestureState2 = owner;
                DrawCallback graphicsLayer = gestureState2.graphicsLayer;
                float scaleX = gestureState2.scaleX;
                float scaleY = gestureState2.scaleY;
                TypedHolder2 drawContext = drawScope.getDrawContext();
                // Kept so the finally block can put it back after the transform and draw.
                long size = drawContext.getDuration();
                CallbackHolder canvas = drawContext.getCallbackHolder();
                canvas.save();
                try {
                    ((ScopedHolder) drawContext.secondary).transformAtPivot(scaleX, scaleY, 0L);
                    graphicsLayer.draw(drawScope);
                    return Unit.INSTANCE;
                } finally {
                    drawContext.getCallbackHolder().restore();
                    drawContext.setDuration(size);
                }
        }
    }
}
