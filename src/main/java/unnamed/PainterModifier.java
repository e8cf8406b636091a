/*
 * Sizes and draws a Painter as both a layout and a draw modifier. Measuring narrows the incoming
 * constraints to the painter's intrinsic size, scaled by contentScale, when sizeToIntrinsics is
 * set and the painter has such a size. Drawing scales that size to the draw area, offsets it by
 * alignment, draws the painter with alpha and colorFilter, and then draws the wrapped content.
 * calculateScaledSize is shared by measure and all four intrinsic-size queries.
 */
package unnamed;

public final class PainterModifier extends EventSourceBase implements LayoutModifierNode, DrawModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    /**
     * The constant is a sentinel: a size equal to it is not finite, and neither is one with an
     * infinite or NaN dimension.
     */
    public static boolean hasFiniteHeight(long j) {
        if (!PackedSize.equalsImpl0(j, 9205357640488583168L)) {
            float packedHeight = PackedSize.getHeight(j);
            return !Float.isInfinite(packedHeight) && !Float.isNaN(packedHeight);
        }
        return false;
    }

    public static boolean hasFiniteWidth(long j) {
        if (!PackedSize.equalsImpl0(j, 9205357640488583168L)) {
            float packedWidth = PackedSize.getWidth(j);
            return !Float.isInfinite(packedWidth) && !Float.isNaN(packedWidth);
        }
        return false;
    }

    /**
     * Intrinsic sizing applies only when sizeToIntrinsics is set and the painter's size differs
     * from the same sentinel.
     */
    public final boolean getHasIntrinsicSize() {
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize() != 9205357640488583168L;
    }

    public final long calculateScaledSize(final long originalConstraints) {
        // The first flag needs both dimensions bounded, and the second needs both fixed.
        boolean isMaxWidthConstrained = Constraints.hasBoundedWidth(originalConstraints) && Constraints.hasBoundedHeight(originalConstraints);
        boolean isMaxHeightConstrained = Constraints.hasFixedWidth(originalConstraints) && Constraints.hasFixedHeight(originalConstraints);
        // With no intrinsic size and both bounds finite, or with both dimensions already fixed,
        // the max width and height are passed as the new bounds and the painter has no say.
        if ((!this.getHasIntrinsicSize() && isMaxWidthConstrained) || isMaxHeightConstrained) {
            return Constraints.copy$default(originalConstraints, Constraints.maxWidth(originalConstraints), 0, Constraints.maxHeight(originalConstraints), 0, 10);
        }
        long oldSize = this.painter.getIntrinsicSize();
        // A painter dimension that is infinite or the sentinel falls back to the constraints'
        // minimum, and each dimension is then clamped into the constraints.
        int width = hasFiniteWidth(oldSize) ? Math.round(PackedSize.getWidth(oldSize)) : Constraints.minWidth(originalConstraints);
        int height = hasFiniteHeight(oldSize) ? Math.round(PackedSize.getHeight(oldSize)) : Constraints.minHeight(originalConstraints);
        long constrainedSize = PackedSizeFactory.create(ConstraintUtils.constrainWidth(width, originalConstraints), ConstraintUtils.constrainHeight(height, originalConstraints));
        // The intrinsic size, with missing dimensions taken from the clamped size, is scaled by
        // the content scale factor toward the clamped size. A clamped size of zero width or height
        // gives size 0 instead.
        if (getHasIntrinsicSize()) {
            float width2 = !hasFiniteWidth(this.painter.getIntrinsicSize()) ? PackedSize.getWidth(constrainedSize) : PackedSize.getWidth(this.painter.getIntrinsicSize());
            final long newSize = PackedSizeFactory.create(width2, !hasFiniteHeight(this.painter.getIntrinsicSize()) ? PackedSize.getHeight(constrainedSize) : PackedSize.getHeight(this.painter.getIntrinsicSize()));
            if (PackedSize.getWidth(constrainedSize) == 0.0f || PackedSize.getHeight(constrainedSize) == 0.0f) {
                constrainedSize = 0L;
            } else {
                constrainedSize = ScaleFactors.times(newSize, this.contentScale.computeScaleFactor(newSize, constrainedSize));
            }
        }
        // The scaled size is rounded and clamped again before being passed as the new width and
        // height bounds.
        return Constraints.copy$default(originalConstraints, ConstraintUtils.constrainWidth(Math.round(PackedSize.getWidth(constrainedSize)), originalConstraints), 0, ConstraintUtils.constrainHeight(Math.round(PackedSize.getHeight(constrainedSize)), originalConstraints), 0, 10);
    }

    @Override // unnamed.LayoutModifierNode
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (getHasIntrinsicSize()) {
            long constraints = calculateScaledSize(ConstraintUtils.Constraints$default(0, 0, i, 7));
            int width = measurable.minIntrinsicWidth(i);
            return Math.max(Constraints.minWidth(constraints), width);
        }
        return measurable.minIntrinsicWidth(i);
    }

    @Override // unnamed.LayoutModifierNode
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (getHasIntrinsicSize()) {
            long constraints = calculateScaledSize(ConstraintUtils.Constraints$default(0, i, 0, 13));
            int height = measurable.minIntrinsicHeight(i);
            return Math.max(Constraints.minHeight(constraints), height);
        }
        return measurable.minIntrinsicHeight(i);
    }

    @Override // unnamed.LayoutModifierNode
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (getHasIntrinsicSize()) {
            long constraints = calculateScaledSize(ConstraintUtils.Constraints$default(0, i, 0, 13));
            int maxHeight = measurable.maxIntrinsicHeight(i);
            return Math.max(Constraints.minHeight(constraints), maxHeight);
        }
        return measurable.maxIntrinsicHeight(i);
    }

    @Override // unnamed.DrawModifier
    public final void draw(ContentDrawScope contentDrawScope) {
        long oldSize = this.painter.getIntrinsicSize();
        // Any dimension the painter lacks is taken from the draw area's size.
        float width = hasFiniteWidth(oldSize) ? PackedSize.getWidth(oldSize) : PackedSize.getWidth(contentDrawScope.drawContext.getSize());
        long newSize = PackedSizeFactory.create(width, hasFiniteHeight(oldSize) ? PackedSize.getHeight(oldSize) : PackedSize.getHeight(contentDrawScope.drawContext.getSize()));
        // Scales the painter size to the draw area with contentScale, or gives size 0 when the
        // area has no width or height.
        if (PackedSize.getWidth(contentDrawScope.drawContext.getSize()) == 0.0f || PackedSize.getHeight(contentDrawScope.drawContext.getSize()) == 0.0f) {
            newSize = 0L;
        } else {
            newSize = ScaleFactors.times(newSize, this.contentScale.computeScaleFactor(newSize, contentDrawScope.drawContext.getSize()));
        }
        // Alignment returns a packed integer offset with x in the high 32 bits and y in the low 32
        // bits, unpacked into floats below.
        long k = this.alignment.align(IntSizes.pack(Math.round(PackedSize.getWidth(newSize)), Math.round(PackedSize.getHeight(newSize))), IntSizes.pack(Math.round(PackedSize.getWidth(contentDrawScope.drawContext.getSize())), Math.round(PackedSize.getHeight(contentDrawScope.drawContext.getSize()))), contentDrawScope.getLayoutDirection());
        float k2 = (int) (k >> 32);
        float k3 = (int) (k & 4294967295L);
        ((TypedDelegate2) contentDrawScope.drawContext.transform.target).translateBy(k2, k3);
        // The translation is undone in finally, so the canvas is restored even if the painter
        // throws, before the content is drawn on top.
        try {
            this.painter.draw(contentDrawScope, newSize, this.alpha, this.colorFilter);
        } finally {
            ((TypedDelegate2) contentDrawScope.drawContext.transform.target).translateBy(-k2, -k3);
        }
        contentDrawScope.drawContent();
    }

    @Override // unnamed.LayoutModifierNode
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int i) {
        if (getHasIntrinsicSize()) {
            long constraints = calculateScaledSize(ConstraintUtils.Constraints$default(0, 0, i, 7));
            int maxWidth = measurable.maxIntrinsicWidth(i);
            return Math.max(Constraints.minWidth(constraints), maxWidth);
        }
        return measurable.maxIntrinsicWidth(i);
    }

    @Override // unnamed.LayoutModifierNode
    public final FilterSource measure(ValueFactory valueFactory, Measurable measurable, final long constraints) {
        long scaledConstraints = calculateScaledSize(constraints);
        Placeable placeable = measurable.measure(scaledConstraints);
        return valueFactory.layout(placeable.width, placeable.height, EmptyMaps.INSTANCE, new PlacementBlock(placeable, 6));
    }

    @Override
    public final boolean mustMeasure() {
        return false;
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
