/*
 * Constant state for a shape drawable bound to a RectF; newDrawable builds a RectFShapeDrawable
 * tied back to this state.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectFDrawable extends ShapeDrawableState {

    public final RectF rectF;

    public RectFDrawable(ShapeModel shapeAppearanceModel, RectF rectF) {
        super(shapeAppearanceModel);
        this.rectF = rectF;
    }

    public RectFDrawable(RectFDrawable compatState) {
        super(compatState);
        // Copies share the same RectF object, so changing it through one state affects the other.
        rectF = compatState.rectF;
    }

    @Override
    public Drawable newDrawable() {
        RectFShapeDrawable drawable = new RectFShapeDrawable(this);
        drawable.drawableState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
