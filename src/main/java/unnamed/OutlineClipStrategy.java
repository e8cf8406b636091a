/*
 * Chooses how a FrameLayout is clipped to its shape. applyClip works out whether the shape for the
 * current bounds fits one round rectangle, directly or by pushing the bounds past a flat side, and
 * records the radius and the outcome. When it fits, the view's outline clipping is turned on and
 * the outline refreshed; otherwise shouldClip reports true, outline clipping is turned off and the
 * view is invalidated. The outline provider installed at construction is handed this strategy.
 */
package unnamed;

import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;

public final class OutlineClipStrategy extends ClipStrategy {
    /**
     * True only when the last applyClip found an outline-friendly shape.
     */
    public boolean clipToOutline = false;
    public float cornerRadius = 0.0F;

    public OutlineClipStrategy(FrameLayout frameLayout) {
        setupOutline(frameLayout);
    }

    private void setupOutline(View view) {
        view.setOutlineProvider(new OutlineProviderAdapter(this, 1));
    }

    @Override
    public final void applyClip(FrameLayout frameLayout) {
        ShapeAppearanceModel shapeAppearanceModel = this.shapeAppearance;
        // The radius starts as the top-right corner size; the one-sided cases below replace it
        // with the size of their rounded side.
        this.cornerRadius = (shapeAppearanceModel == null || this.bounds == null) ? 0.0F : shapeAppearanceModel.topRightCornerSize.getCornerSize(this.bounds);
        boolean boundsEmpty = this.bounds.isEmpty();
        boolean useOutline = false;
        // A shape that is already a round rectangle for these bounds uses the outline as it is,
        // with the radius set above.
        boolean isRoundRect = !boundsEmpty && this.shapeAppearance != null && this.shapeAppearance.isRoundRect(this.bounds);
        if (!isRoundRect) {
            // The one-sided reshaping is tried only when clipping is enabled and all four corners
            // use RectangularCornerTreatment.
            if (!this.bounds.isEmpty() && this.shapeAppearance != null && this.clipEnabled && !this.shapeAppearance.isRoundRect(this.bounds)) {
                ShapeAppearanceModel model = this.shapeAppearance;
                if ((model.topLeftCornerTreatment instanceof RectangularCornerTreatment) && (model.topRightCornerTreatment instanceof RectangularCornerTreatment) && (model.bottomLeftCornerTreatment instanceof RectangularCornerTreatment) && (model.bottomRightCornerTreatment instanceof RectangularCornerTreatment)) {
                    float topLeft = model.topLeftCornerSize.getCornerSize(this.bounds);
                    float topRight = this.shapeAppearance.topRightCornerSize.getCornerSize(this.bounds);
                    float bottomLeft = this.shapeAppearance.bottomLeftCornerSize.getCornerSize(this.bounds);
                    float bottomRight = this.shapeAppearance.bottomRightCornerSize.getCornerSize(this.bounds);
                    // Grow the bounds past the flat side so the outline can be a plain round rect
                    if (topLeft == 0.0F && bottomLeft == 0.0F && topRight == bottomRight) {
                        RectF rect = this.bounds;
                        rect.set(rect.left - topRight, rect.top, rect.right, rect.bottom);
                        this.cornerRadius = topRight;
                        useOutline = true;
                    } else if (topLeft == 0.0F && topRight == 0.0F && bottomLeft == bottomRight) {
                        RectF rect = this.bounds;
                        rect.set(rect.left, rect.top - bottomLeft, rect.right, rect.bottom);
                        this.cornerRadius = bottomLeft;
                        useOutline = true;
                    } else if (topRight == 0.0F && bottomRight == 0.0F && topLeft == bottomLeft) {
                        RectF rect = this.bounds;
                        rect.set(rect.left, rect.top, rect.right + topLeft, rect.bottom);
                        this.cornerRadius = topLeft;
                        useOutline = true;
                    } else if (bottomLeft == 0.0F && bottomRight == 0.0F && topLeft == topRight) {
                        RectF rect = this.bounds;
                        rect.set(rect.left, rect.top, rect.right, rect.bottom + topLeft);
                        this.cornerRadius = topLeft;
                        useOutline = true;
                    }
                }
            }
        } else {
            useOutline = true;
        }
        this.clipToOutline = useOutline;
        // Outline clipping is on exactly when shouldClip is false, and the matching refresh
        // follows: a full invalidate when shouldClip is true, otherwise only the outline is
        // recomputed.
        frameLayout.setClipToOutline(!shouldClip());
        if (shouldClip()) {
            frameLayout.invalidate();
        } else {
            frameLayout.invalidateOutline();
        }
    }

    @Override
    public final boolean shouldClip() {
        return !this.clipToOutline || this.alwaysClip;
    }
}
