/*
 * Describes a shape as four corner treatments, four corner sizes and four edge treatments, and
 * builds ShapeAppearanceBuilder instances from theme styles or view attributes. Style resolution
 * wraps the context in the shape appearance style and an optional overlay, reads a shared corner
 * family and corner size, and lets each per-corner attribute override them. toBuilder copies all
 * twelve parts into a builder; withTransformedCornerSizes uses it to build a new model with only
 * the sizes mapped. isRoundRect tests whether the shape is a plain rounded rectangle for given
 * bounds.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel {
    public static final RelativeCornerSize HALF_SIZE = new RelativeCornerSize(0.5f);
    public ShapeBase topLeftCornerTreatment;
    public ShapeBase topRightCornerTreatment;
    public ShapeBase bottomRightCornerTreatment;
    public ShapeBase bottomLeftCornerTreatment;
    public RectMeasurer topLeftCornerSize;
    public RectMeasurer topRightCornerSize;
    public RectMeasurer bottomRightCornerSize;
    public RectMeasurer bottomLeftCornerSize;
    public ArrangementAlignment topEdgeTreatment;
    public ArrangementAlignment rightEdgeTreatment;
    public ArrangementAlignment bottomEdgeTreatment;
    public ArrangementAlignment leftEdgeTreatment;

    /**
     * A zero-sized AbsoluteCornerSize is the fallback when neither the shared size attribute nor a
     * per-corner size attribute is set.
     */
    public static ShapeAppearanceBuilder builderFromStyleResource(Context context, int shapeAppearanceResId, int overlayResId) {
        return builderFromStyleResources(context, shapeAppearanceResId, overlayResId, new AbsoluteCornerSize(0));
    }

    public static ShapeAppearanceBuilder builderFromStyleResources(Context context, int shapeAppearanceResId, int overlayResId, RectMeasurer rectMeasurer) {
        // The overlay wraps the base style, so its attribute values take precedence over the base
        // style's values.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, shapeAppearanceResId);
        // Zero means there is no overlay resource, so only the base style is applied.
        if (overlayResId != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayResId);
        }
        // The typed array must be recycled, and the finally block does so even if a read or a
        // factory call throws.
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(ShapeStyleables.ShapeAppearance);
        try {
            // Each per-corner family defaults to the shared cornerFamily, which itself defaults to
            // 0. For example, cornerFamily 1 with only cornerFamilyTopLeft set to 0 gives 0 for
            // the top-left corner and 1 for the other three.
            int cornerFamily = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamily, 0);
            int cornerFamilyTopLeft = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int cornerFamilyTopRight = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int cornerFamilyBottomRight = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int cornerFamilyBottomLeft = obtainStyledAttributes.getInt(ShapeStyleables.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            // Sizes cascade the same way: the shared size falls back to rectMeasurer and each
            // corner falls back to the shared size. A style that sets only cornerSize therefore
            // gives all four corners that value.
            RectMeasurer cornerSize = cornerSizeFromValue(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSize, rectMeasurer);
            RectMeasurer topLeftSize = cornerSizeFromValue(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            RectMeasurer topRightSize = cornerSizeFromValue(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeTopRight, cornerSize);
            RectMeasurer bottomRightSize = cornerSizeFromValue(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            RectMeasurer bottomLeftSize = cornerSizeFromValue(obtainStyledAttributes, ShapeStyleables.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder();
            // Each corner gets a treatment from its family and then its resolved size. Edge
            // treatments are left as the no-arg ShapeAppearanceBuilder constructor sets them.
            shapeAppearanceBuilder.topLeftCornerTreatment = CornerTreatmentFactory.createCornerTreatment(cornerFamilyTopLeft);
            ShapeAppearanceBuilder.cornerTreatmentSize(shapeAppearanceBuilder.topLeftCornerTreatment);
            shapeAppearanceBuilder.topLeftCornerSize = topLeftSize;
            shapeAppearanceBuilder.topRightCornerTreatment = CornerTreatmentFactory.createCornerTreatment(cornerFamilyTopRight);
            ShapeAppearanceBuilder.cornerTreatmentSize(shapeAppearanceBuilder.topRightCornerTreatment);
            shapeAppearanceBuilder.topRightCornerSize = topRightSize;
            shapeAppearanceBuilder.bottomRightCornerTreatment = CornerTreatmentFactory.createCornerTreatment(cornerFamilyBottomRight);
            ShapeAppearanceBuilder.cornerTreatmentSize(shapeAppearanceBuilder.bottomRightCornerTreatment);
            shapeAppearanceBuilder.bottomRightCornerSize = bottomRightSize;
            shapeAppearanceBuilder.bottomLeftCornerTreatment = CornerTreatmentFactory.createCornerTreatment(cornerFamilyBottomLeft);
            ShapeAppearanceBuilder.cornerTreatmentSize(shapeAppearanceBuilder.bottomLeftCornerTreatment);
            shapeAppearanceBuilder.bottomLeftCornerSize = bottomLeftSize;
            return shapeAppearanceBuilder;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Same as builderFromAttributesWithDefault, with a zero AbsoluteCornerSize as the final size
     * fallback.
     */
    public static ShapeAppearanceBuilder builderFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return builderFromAttributesWithDefault(context, attributeSet, defStyleAttr, defStyleRes, new AbsoluteCornerSize(0));
    }

    public static ShapeAppearanceBuilder builderFromAttributesWithDefault(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, RectMeasurer rectMeasurer) {
        // Reads only the two style references from the view's attributes, recycles that array,
        // then resolves the shape through builderFromStyleResources. A missing shapeAppearance
        // attribute gives resource 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ShapeStyleables.MaterialShape, defStyleAttr, defStyleRes);
        int resourceId = obtainStyledAttributes.getResourceId(ShapeStyleables.MaterialShape_shapeAppearance, 0);
        int overlayResourceId = obtainStyledAttributes.getResourceId(ShapeStyleables.MaterialShape_shapeAppearanceOverlay, 0);
        obtainStyledAttributes.recycle();
        return builderFromStyleResources(context, resourceId, overlayResourceId, rectMeasurer);
    }

    /**
     * Turns one attribute into a corner size. A dimension (TYPE_DIMENSION, 5) becomes an
     * AbsoluteCornerSize in whole pixels, so 8dp at density 2 gives 16. A fraction (TYPE_FRACTION,
     * 6) becomes a RelativeCornerSize. A missing or differently typed value returns the given
     * fallback.
     */
    public static RectMeasurer cornerSizeFromValue(TypedArray typedArray, int index, RectMeasurer rectMeasurer) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return rectMeasurer;
        }
        int type = peekValue.type;
        // getFraction(1, 1) returns the raw fraction, so 50% becomes 0.5 whether it is written
        // with % or %p.
        return type == 5 ? new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics())) : type == 6 ? new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f)) : rectMeasurer;
    }

    /**
     * The shape counts as a round rect only when all four edges are exactly ArrangementAlignment
     * (subclasses fail the class test), all four corner sizes measure equal against rectF, and all
     * four corners are DefaultCornerTreatment instances (subclasses pass instanceof).
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean hasDefaultEdges = this.leftEdgeTreatment.getClass().equals(ArrangementAlignment.class) && this.rightEdgeTreatment.getClass().equals(ArrangementAlignment.class) && this.topEdgeTreatment.getClass().equals(ArrangementAlignment.class) && this.bottomEdgeTreatment.getClass().equals(ArrangementAlignment.class);
        float measure = this.topLeftCornerSize.measure(rectF);
        // Sizes are compared by their measured value, so an absolute 10 and a relative size that
        // measures 10 on this rect count as equal, and the result can change with rectF.
        boolean hasEqualSizes = this.topRightCornerSize.measure(rectF) == measure && this.bottomLeftCornerSize.measure(rectF) == measure && this.bottomRightCornerSize.measure(rectF) == measure;
        boolean hasDefaultCorners = (this.topRightCornerTreatment instanceof DefaultCornerTreatment) && (this.topLeftCornerTreatment instanceof DefaultCornerTreatment) && (this.bottomRightCornerTreatment instanceof DefaultCornerTreatment) && (this.bottomLeftCornerTreatment instanceof DefaultCornerTreatment);
        return hasDefaultEdges && hasEqualSizes && hasDefaultCorners;
    }

    /**
     * The default shape has default corner treatments, zero absolute sizes and
     * ArrangementAlignment(0) edges, which isRoundRect accepts as a round rect with every corner
     * size 0.
     */
    public ShapeAppearanceModel() {
        this.topLeftCornerTreatment = new DefaultCornerTreatment();
        this.topRightCornerTreatment = new DefaultCornerTreatment();
        this.bottomRightCornerTreatment = new DefaultCornerTreatment();
        this.bottomLeftCornerTreatment = new DefaultCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdgeTreatment = new ArrangementAlignment(0);
        this.rightEdgeTreatment = new ArrangementAlignment(0);
        this.bottomEdgeTreatment = new ArrangementAlignment(0);
        this.leftEdgeTreatment = new ArrangementAlignment(0);
    }

    public final ShapeAppearanceBuilder toBuilder() {
        // The builder receives the same treatment and size objects, not copies, so the builder and
        // this model share them.
        ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder(0);
        shapeAppearanceBuilder.topLeftCornerTreatment = this.topLeftCornerTreatment;
        shapeAppearanceBuilder.topRightCornerTreatment = this.topRightCornerTreatment;
        shapeAppearanceBuilder.bottomRightCornerTreatment = this.bottomRightCornerTreatment;
        shapeAppearanceBuilder.bottomLeftCornerTreatment = this.bottomLeftCornerTreatment;
        shapeAppearanceBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceBuilder.topEdgeTreatment = this.topEdgeTreatment;
        shapeAppearanceBuilder.rightEdgeTreatment = this.rightEdgeTreatment;
        shapeAppearanceBuilder.bottomEdgeTreatment = this.bottomEdgeTreatment;
        shapeAppearanceBuilder.leftEdgeTreatment = this.leftEdgeTreatment;
        return shapeAppearanceBuilder;
    }

    /**
     * Leaves every field null, so all of them must be assigned before isRoundRect is called, since
     * it dereferences all twelve.
     */
    public ShapeAppearanceModel(int i) {
    }

    /**
     * Only the four corner sizes pass through the transformer. Treatments and edges carry over
     * from toBuilder, and this model itself is left unchanged.
     */
    public final ShapeAppearanceModel withTransformedCornerSizes(Transformer transformer) {
        ShapeAppearanceBuilder shapeAppearanceBuilder = this.toBuilder();
        shapeAppearanceBuilder.topLeftCornerSize = transformer.transform(this.topLeftCornerSize);
        shapeAppearanceBuilder.topRightCornerSize = transformer.transform(this.topRightCornerSize);
        shapeAppearanceBuilder.bottomLeftCornerSize = transformer.transform(this.bottomLeftCornerSize);
        shapeAppearanceBuilder.bottomRightCornerSize = transformer.transform(this.bottomRightCornerSize);
        return shapeAppearanceBuilder.build();
    }
}
