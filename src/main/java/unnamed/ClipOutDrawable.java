/*
 * Draws the wrapped shape with a rectangle cut out of it. setClipRect stores the rectangle in
 * clipState and invalidates only on change, and drawShape clips it out for a single draw. mutate
 * gives this drawable a RectFDrawable of its own, built from the current one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutDrawable extends DrawableWrapperBase {
    public static final int DEFAULT_VALUE;
    public RectFDrawable clipState;

    static {
        DEFAULT_VALUE = 0;
    }

    // Leaves the clip bounds out of the drawn area when they are set.
    @Override // unnamed.DrawableWrapperBase
    public final void drawShape(Canvas canvas) {
        RectFDrawable state = this.clipState;
        if (!state.bounds.isEmpty()) {
            // save and restore confine the clip to this draw, so later drawing on the same canvas
            // is not cut.
            canvas.save();
            canvas.clipOutRect(state.bounds);
            super.drawShape(canvas);
            canvas.restore();
            return;
        }
        super.drawShape(canvas);
    }

    @Override // unnamed.DrawableWrapperBase
    public final Drawable mutate() {
        this.clipState = new RectFDrawable(this.clipState);
        return this;
    }

    public final void setClipRect(float left, float top, float right, float bottom) {
        RectF rect = this.clipState.bounds;
        // Example: setting the same four edges twice invalidates only once.
        if (left != rect.left || top != rect.top || right != rect.right || bottom != rect.bottom) {
            rect.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    public ClipOutDrawable(DrawableWrapperState state) {
        super(state);
    }
}
