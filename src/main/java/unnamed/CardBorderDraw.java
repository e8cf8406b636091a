/*
 * Draw callback that draws the receiver's content and then a rounded-rectangle border on top of
 * it. It takes one of three paths: a plain rounded rect when filled, a fill clipped to an inset
 * rect when CornerRadii.getX of the color field is below the stroke width, and otherwise a rounded
 * rect whose value is shrunk by the stroke width.
 */
package unnamed;

public final class CardBorderDraw extends CallableBase implements UnaryFunction {
    public final boolean filled;
    public final BorderBrush brush;
    public final long color;
    public final float strokeWidth;
    public final float inset;
    public final long offsetX;
    public final long offsetY;
    public final StrokeStyle shape;

    public CardBorderDraw(boolean filled, BorderBrush brush, long borderColor, float strokeWidth, float inset, long offsetX, long offsetY, StrokeStyle shape) {
        super(1);
       this.filled = filled;
       this.brush = brush;
       this.color = borderColor;
       this.strokeWidth = strokeWidth;
       this.inset = inset;
       this.offsetX = offsetX;
       this.offsetY = offsetY;
       this.shape = shape;
    }

    @Override
    public final Object invoke(Object receiver) {
        ContentDrawer drawer = (ContentDrawer) receiver;
        // Content is drawn first so that the border lands on top of it.
        drawer.drawContent();
        if (this.filled) {
            DrawOps.drawRoundRect(drawer, this.brush, 0L, 0L, this.color, null, 246);
        } else if (CornerRadii.getX(this.color) < this.strokeWidth) {
            // Fill the whole shape with the inner area clipped away.
            float inset = this.inset;
            CanvasScope scope = drawer.canvasScope;
            // The right and bottom clip edges sit the inset distance in from the canvas size; for
            // example, a width of 100 with an inset of 4 clips from 4 to 96.
            float right = PackedSize.getWidth(scope.getSize()) - this.inset;
            float bottom = PackedSize.getHeight(scope.getSize()) - this.inset;
            BorderBrush brush = this.brush;
            long color = this.color;
            TypedHolder2 holder = scope.drawContext;
            // This value and the canvas state are both restored in the finally block, so the clip
            // does not carry into later drawing even if the draw throws.
            long previous = holder.getDuration();
            holder.getCallbackHolder().save();

            try {
                ((TypedHolder2) ((TypedDelegate2) holder.secondary).target).getCallbackHolder().clipRect(inset, inset, right, bottom, 0);
                DrawOps.drawRoundRect(drawer, brush, 0L, 0L, color, null, 246);
            } finally {
                holder.getCallbackHolder().restore();
                holder.setDuration(previous);
            }
        } else {
            // Only this branch passes the offsets and the stroke style; the other two branches
            // pass zero offsets and no style.
            long shrunk = Geometry.shrinkCornerRadius(this.strokeWidth, this.color);
            StrokeStyle shape = this.shape;
            DrawOps.drawRoundRect(drawer, this.brush, this.offsetX, this.offsetY, shrunk, shape, 208);
        }

        return Unit.INSTANCE;
    }
}
