/*
 * Builds and keeps in step the drawables behind a MaterialCardView. The background is a content
 * shape drawable. The foreground is either a plain background shape or a checked layer that stacks
 * a ripple, that background shape and a checked icon. The constructor reads the corner radius into
 * a shape model, and setShapeAppearance copies that model onto every shape drawable that exists so
 * their outlines match. When compat padding is on, insets come from the maximum card elevation
 * plus, optionally, the largest corner inset; wrapWithCardPadding and updateLayerInsets both use
 * them. The checked icon's alpha is either set at once or driven by a ValueAnimator whose duration
 * scales with how far progress still has to travel.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

/**
 * Helper for applying styled attributes and shape theming to MaterialCardView.
 */
public final class CardViewHelper {

    /**
     * Used for rounded corners: 1 - COS_45 is about 0.293, the share of a corner radius that a
     * 45-degree point lies inside the bounding corner.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45));

    public final MaterialCardView cardView;

    /**
     * Carries the shape model with the corner size, plus elevation overlay and shadow, and is the
     * drawable that updateBackground wraps as the card background.
     */
    public final CardShapeDrawable contentShape;
    public ShapeAppearanceModel shapeAppearance;
    public ColorStateList rippleColor;
    public ColorStateList backgroundTint;
    public Drawable checkedIconDrawable;
    public Drawable foregroundDrawable;
    public ColorStateList strokeColor;
    public LayerDrawable layerDrawable;
    public int gravity;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    /**
     * Stays null until createCheckedLayer builds it as the ripple mask, so setShapeAppearance must
     * skip it before then.
     */
    public CardShapeDrawable foregroundShape;
    public RippleDrawable rippleDrawable;
    /**
     * Assigned before the constructor calls setShapeAppearance, so it receives the same model as
     * contentShape; it is the foreground when the card is not clickable and the middle layer of
     * the checked layer.
     */
    public final CardShapeDrawable backgroundShape;

    /**
     * Each side is added to the corner padding in updateCardInset.
     */
    public final Rect contentBounds = new Rect();
    public ValueAnimator checkedAnimator;

    public boolean checkedAnimating;
    /**
     * While false, updateBackground also replaces the card background; once true, only the
     * foreground is rewrapped.
     */
    public boolean checkedInitialized = false;

    public final TimeInterpolator checkedInterpolator;
    public final int checkedDurationOut;
    public final int checkedDurationIn;
    /**
     * 0 means the checked icon is hidden and 1 means it is fully shown; setCheckedAnimated starts
     * from this value.
     */
    public float checkedProgress = 0.f;

    public CardViewHelper(final MaterialCardView cardView, AttributeSet attrs, int defStyleAttr) {
        this.cardView = cardView;

        // Create the main content drawable.
        contentShape =
                new CardShapeDrawable(
                        cardView.getContext(),
                        attrs,
                        defStyleAttr,
                        MaterialCardView.o0);
        contentShape.initializeElevationOverlay(cardView.getContext());
        contentShape.initializeShadow();

        // Corner size is set on the ShapeAppearanceModel of the main content drawable. We need
        // to set that on the sub-drawables (e.g. the background shapes) to keep them consistent.

        final ShapeAppearanceModelBuilder builder =
                contentShape.drawableState.shapeAppearanceModel.toBuilder();
        // The TypedArray is recycled only after the motion values are resolved, at the end of the
        // constructor.
        final TypedArray a =
                cardView.getContext().obtainStyledAttributes(attrs,
                        StyleableResources.CardView,
                        defStyleAttr,
                        StyleResources.CardView);
        // Without this attribute the builder keeps the corner sizes already on the content
        // drawable's model.
        if (a.hasValue(StyleableResources.CardView_cardCornerRadius)) {
            builder.setAllCornerSizes(
                    a.getDimension(StyleableResources.CardView_cardCornerRadius, 0.0f));
        }

        // Must be created before setShapeAppearance runs so the shared model reaches it too.
        backgroundShape = new CardShapeDrawable();
        setShapeAppearance(builder.build());
        checkedInterpolator =
                MotionUtils.resolveInterpolator(
                        cardView.getContext(),
                        MotionTokens.motionEasingLinearInterpolator,
                        InterpolationUtils.LINEAR_INTERPOLATOR);
        // Entering and leaving durations come from different motion tokens, and both pass 300 to
        // the resolver.
        checkedDurationIn =
                MotionUtils.resolveInt(
                        cardView.getContext(),
                        MotionTokens.motionDurationShort2,
                        300);
        checkedDurationOut =
                MotionUtils.resolveInt(
                        cardView.getContext(),
                        MotionTokens.motionDurationShort1,
                        300);

        a.recycle();
    }

    /**
     * Returns the padding needed in a corner with the given treatment and {@code cornerSize}.
     */
    public static float cornerInset(ShapeBase cornerTreatment, float cornerSize) {
        // For a corner size of 10, a rounded corner gives about 2.93, an arc gives 5, and any
        // other treatment gives 0.
        if (cornerTreatment instanceof RoundedCornerTreatment) {
            // For round corners, the inset is 1 - cos(45) ~= 0.29 of the corner size.
            return (float) ((1 - COS_45) * cornerSize);
        } else if (cornerTreatment instanceof ArcShape) {
            return cornerSize / 2;
        } else {
            return 0;
        }
    }

    /**
     * Returns the largest inset of the four corners. The treatments come from shapeAppearance and
     * the sizes from the content drawable's model. Top-left uses getCornerRadius(); the other
     * three resolve their CornerSize against the content drawable's current bounds.
     */
    public float getMaxCornerInset() {
        return Math.max(
                Math.max(
                        cornerInset(shapeAppearance.topLeftCornerTreatment,
                                contentShape.getCornerRadius()),
                        cornerInset(shapeAppearance.topRightCornerTreatment,
                                contentShape.drawableState.shapeAppearanceModel.topRightCornerSize
                                        .getCornerSize(contentShape.getBoundsAsRectF()))),
                Math.max(
                        cornerInset(shapeAppearance.bottomRightCornerTreatment,
                                contentShape.drawableState.shapeAppearanceModel.bottomRightCornerSize
                                        .getCornerSize(contentShape.getBoundsAsRectF())),
                        cornerInset(shapeAppearance.bottomLeftCornerTreatment,
                                contentShape.drawableState.shapeAppearanceModel.bottomLeftCornerSize
                                        .getCornerSize(contentShape.getBoundsAsRectF()))));
    }

    /**
     * Builds the layer lazily and returns the same instance on later calls, so the layer order
     * stays ripple, background shape, checked icon.
     */
    public LayerDrawable createCheckedLayer() {
        // The ripple is created once, masked by a new shape drawable built from the current
        // appearance.
        if (rippleDrawable == null) {
            foregroundShape = new CardShapeDrawable(shapeAppearance);
            rippleDrawable = new RippleDrawable(rippleColor, null, foregroundShape);
        }

        if (layerDrawable == null) {
            // If no checked icon is set yet, layer 2 is null; setCheckedIcon later fills it by the
            // id given below.
            final Drawable[] layers = new Drawable[]{rippleDrawable, backgroundShape, checkedIconDrawable};
            layerDrawable = new LayerDrawable(layers);
            // The id on index 2 lets setCheckedIcon swap the icon, and updateLayerInsets targets
            // the same index.
            layerDrawable.setId(2, IdResources.mtrl_card_checked_layer_id);
        }

        return layerDrawable;
    }

    /**
     * Wraps a drawable with equal insets on opposite sides. Without compat padding both are 0.
     * With maximum elevation 4 and no corner padding, vertical is ceil(6.0) = 6 and horizontal is
     * 4.
     */
    public InsetCardDrawable wrapWithCardPadding(Drawable drawable) {
        int deltaHorizontal = 0;
        int deltaVertical = 0;

        if (cardView.getUseCompatPadding()) {
            deltaVertical =
                    (int)
                            Math.ceil(
                                    (cardView.getMaxCardElevation() * 1.5f)
                                            + (shouldAddCornerPadding() ? getMaxCornerInset() : 0));
            deltaHorizontal =
                    (int)
                            Math.ceil(
                                    cardView.getMaxCardElevation()
                                            + (shouldAddCornerPadding() ? getMaxCornerInset() : 0));
        }

        return new InsetCardDrawable(drawable, deltaHorizontal, deltaVertical, deltaHorizontal, deltaVertical);
    }

    /**
     * Does nothing until the checked layer exists. It positions layer 2, the checked icon, by
     * giving it large insets on the side away from its gravity.
     */
    public void updateLayerInsets(int width, int height) {
        if (layerDrawable != null) {
            int deltaHorizontal = 0;
            int deltaVertical = 0;
            if (cardView.getUseCompatPadding()) {
                // The deltas are doubled to cover both sides. With elevation 4 and no corner
                // padding, deltaVertical = 12 and deltaHorizontal = 8.
                deltaVertical =
                        (int)
                                Math.ceil(
                                        (cardView.getMaxCardElevation() * 1.5f
                                                + (shouldAddCornerPadding() ? getMaxCornerInset() : 0))
                                                * 2);
                deltaHorizontal =
                        (int)
                                Math.ceil(
                                        (cardView.getMaxCardElevation()
                                                + (shouldAddCornerPadding() ? getMaxCornerInset() : 0))
                                                * 2);
            }

            int left;
            // With END gravity the left inset takes the remaining width and the right inset is
            // small, pushing the icon to the end edge. For width 100, insetLeft 10, insetRight 10
            // and delta 8: left 72, right 10; without END, left 10 and right 72.
            if ((gravity & Gravity.END) == Gravity.END) {
                left = (width - insetLeft - insetRight) - deltaHorizontal;
            } else {
                left = insetLeft;
            }

            int bottom;
            // BOTTOM gravity mirrors this vertically: bottom gets the small inset and top the
            // remaining height.
            if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                bottom = insetLeft;
            } else {
                bottom = (height - insetLeft - insetRight) - deltaVertical;
            }

            int right;
            if ((gravity & Gravity.END) == Gravity.END) {
                right = insetLeft;
            } else {
                right = (width - insetLeft - insetRight) - deltaHorizontal;
            }

            int top;
            if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
                top = (height - insetLeft - insetRight) - deltaVertical;
            } else {
                top = insetLeft;
            }

            WeakHashMap viewMap = ViewCompat.viewMap;
            // In RTL the left and right values are swapped, so END lands on the physical left.
            if (cardView.getLayoutDirection() != View.LAYOUT_DIRECTION_RTL) {
                layerDrawable.setLayerInset(2, left, top, right, bottom);
            } else {
                layerDrawable.setLayerInset(2, right, top, left, bottom);
            }
        }
    }

    /**
     * Moves checkedProgress toward 1 when isAnimated is true and toward 0 otherwise, and does
     * nothing without a checked icon.
     */
    public void setCheckedAnimated(boolean isAnimated, boolean animate) {
        if (checkedIconDrawable != null) {
            float checkedEnd = isAnimated ? 1 : 0;
            // The fraction of the way still to go. Checking from progress 0.25 gives 0.75, so a
            // 300 ms in-duration becomes 225 ms.
            float initialRate = isAnimated ? 1 - checkedProgress : checkedProgress;
            if (animate) {
                // Cancels any running animator first so two animators never write progress at
                // once.
                if (checkedAnimator != null) {
                    checkedAnimator.cancel();
                    checkedAnimator = null;
                }
                checkedAnimator = ValueAnimator.ofFloat(checkedProgress,  checkedEnd);
                checkedAnimator.addUpdateListener(
                        new ClickDataListener(this, 3));
                checkedAnimator.setInterpolator(checkedInterpolator);
                checkedAnimator.setDuration((long) ((isAnimated ? checkedDurationIn : checkedDurationOut) * initialRate));
                checkedAnimator.start();
            } else {
                // Without animation the alpha jumps to 255 or 0 and progress is set straight to
                // the end value, so a later animation starts from there.
                checkedIconDrawable.setAlpha(isAnimated ? 255 : 0);
                checkedProgress = checkedEnd;
            }
        }
    }

    public void setCheckedIcon(final Drawable checkedIcon) {
        if (checkedIcon != null) {
            // mutate() lets the tint below change this drawable without affecting others that
            // share its constant state.
            checkedIconDrawable = checkedIcon.mutate();
            checkedIconDrawable.setTintList(strokeColor);

            // Passes cardView.j0 with animation off, so the new icon's alpha matches at once.
            setCheckedAnimated(cardView.j0, false);
        } else {
            checkedIconDrawable = null;
        }

        // The layer id also receives null, which clears the icon layer when the icon is removed.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(IdResources.mtrl_card_checked_layer_id, checkedIconDrawable);
        }
    }

    public void setShapeAppearance(final ShapeAppearanceModel shapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel;

        contentShape.setShapeAppearanceModel(shapeAppearanceModel);
        // Bitmap shadow drawing is turned on only when the drawable reports that native shadows
        // are not supported.
        contentShape.shadowBitmapDrawingEnabled = !contentShape.isShadowSupported();

        if (backgroundShape != null) {
            backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }

        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public boolean shouldAddCornerPadding() {
        // Requires all three conditions; if any is false, the compat padding uses elevation only.
        return (cardView.getPreventCornerOverlap()
                && contentShape.isShadowSupported()
                && cardView.getUseCompatPadding());
    }

    /**
     * Chooses the checked layer when the card, or the ancestor it takes state from, is clickable;
     * otherwise it chooses the plain background shape.
     */
    public void updateForeground() {
        final boolean checked = isClickableInHierarchy();
        final Drawable newForeground = checked ? createCheckedLayer() : backgroundShape;
        // The identity check skips rewrapping when the chosen drawable is already set.
        if (foregroundDrawable != newForeground) {
            foregroundDrawable = newForeground;
            // An existing InsetDrawable foreground keeps its insets and only swaps its inner
            // drawable; otherwise a fresh padded wrapper is set.
            if (cardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) cardView.getForeground()).setDrawable(newForeground);
            } else {
                cardView.setForeground(wrapWithCardPadding(newForeground));
            }
        }
    }

    /**
     * If the card itself is not clickable, walks up through each view that duplicates its parent's
     * state and tests clickability on the last one reached.
     */
    public boolean isClickableInHierarchy() {
        View current = this.cardView;
        if (current.isClickable()) {
            return true;
        }
        while (current.isDuplicateParentStateEnabled() && current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current.isClickable();
    }

    public void updateCardInset() {
        // The corner inset is added when corners must not overlap and shadows are unsupported, or
        // when shouldAddCornerPadding holds. The rounded-radius share is then subtracted when
        // compat padding is on. With inset 2.93 and radius 10, that gives 2.93 - 2.93 = 0. The int
        // cast truncates toward zero.
        int vPadding =
                (int)
                        (((cardView.getPreventCornerOverlap() && !contentShape.isShadowSupported())
                                || shouldAddCornerPadding()
                                ? getMaxCornerInset()
                                : 0)
                                - (cardView.getPreventCornerOverlap()
                                && cardView.getUseCompatPadding()
                                ? (float) ((1 - COS_45) * cardView.getCardViewRadius())
                                : 0));

        // The same padding is added to each side of contentBounds before being passed to
        // cardView.f.
        cardView.f(
                vPadding + contentBounds.left,
                vPadding + contentBounds.top,
                vPadding + contentBounds.right,
                vPadding + contentBounds.bottom);
    }

    /**
     * The background is replaced only before checkedInitialized becomes true; the foreground is
     * rewrapped on every call with the current padding.
     */
    public void updateBackground() {
        if (!(checkedInitialized)) {
            cardView.setBackgroundInternal(wrapWithCardPadding(contentShape));
        }
        cardView.setForeground(wrapWithCardPadding(foregroundDrawable));
    }
}
