/*
 * Static helpers for constraint layout: predicates on a widget's fixed, wrap and hidden state, a
 * bit-mask test, bounds tests and a size sum over packed position and size longs, and a routine
 * that pins MATCH_PARENT children straight to their parent's edges. applyMatchParentSizes handles
 * each axis in one pass. It registers anchor variables and equalities with the measurer, then
 * writes the child's position, size and resolution state.
 */
package unnamed;

public abstract class ConstraintHelpers {
    public static final boolean[] tempFlags = new boolean[3];

    /**
     * True only when wrap is set and fixed is not; the hidden state is not consulted.
     */
    public static final boolean isHorizontalWrapStart(ConstraintWidgetState constraintWidgetState) {
        if (!constraintWidgetState.fixed && constraintWidgetState.wrap) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isHardConstrained, but it also requires the widget not to be hidden.
     */
    public static final boolean isUnsolvedFixed(ConstraintWidgetState constraintWidgetState) {
        if (!constraintWidgetState.isHidden() && constraintWidgetState.fixed && !constraintWidgetState.wrap) {
            return true;
        }
        return false;
    }

    /**
     * True exactly when fixed is set and wrap is not.
     */
    public static final boolean isHardConstrained(ConstraintWidgetState constraintWidgetState) {
        if (!constraintWidgetState.fixed || constraintWidgetState.wrap) {
            return false;
        }
        return true;
    }

    /**
     * Both resolutions start at -1 and become 2 only for an axis pinned here. An axis is skipped
     * when the parent wraps its content on it or when the child is not MATCH_PARENT on it.
     */
    public static void applyMatchParentSizes(ConstraintContainer parent, ConstraintLayoutState measurer, ConstraintChild child) {
        ConstraintChild constraintChild = child;
        child.horizontalResolution = -1;
        child.verticalResolution = -1;
        DimensionBehavior parentHorizontal = parent.dimensionBehaviors[0];
        DimensionBehavior hboNeedsMeasure = DimensionBehavior.MATCH_PARENT;
        if (parentHorizontal != DimensionBehavior.WRAP_CONTENT && constraintChild.dimensionBehaviors[0] == hboNeedsMeasure) {
            WidgetAnchor startAnchor = constraintChild.leftAnchor;
            int startMargin = startAnchor.margin;
            int parentWidth = parent.getWidth();
            WidgetAnchor endAnchor = constraintChild.rightAnchor;
            // Example: parent width 400, left margin 16 and right margin 24 give an end of 376 and
            // a width of 360. A minWidth of 400 would raise the width to 400, while the equalities
            // still pin 16 and 376.
            int endMargin = parentWidth - endAnchor.margin;
            startAnchor.variable = measurer.createVariable(startAnchor);
            endAnchor.variable = measurer.createVariable(endAnchor);
            measurer.addEquality(startAnchor.variable, startMargin);
            measurer.addEquality(endAnchor.variable, endMargin);
            constraintChild.horizontalResolution = 2;
            constraintChild.x = startMargin;
            int distanceWidth = endMargin - startMargin;
            constraintChild.width = distanceWidth;
            int wrapWidth = constraintChild.minWidth;
            if (distanceWidth < wrapWidth) {
                constraintChild.width = wrapWidth;
            }
        }
        if (parent.dimensionBehaviors[1] != DimensionBehavior.WRAP_CONTENT && constraintChild.dimensionBehaviors[1] == hboNeedsMeasure) {
            WidgetAnchor startAnchor2 = constraintChild.topAnchor;
            int startMargin2 = startAnchor2.margin;
            int parentHeight = parent.getHeight();
            WidgetAnchor endAnchor2 = constraintChild.bottomAnchor;
            int endMargin2 = parentHeight - endAnchor2.margin;
            startAnchor2.variable = measurer.createVariable(startAnchor2);
            endAnchor2.variable = measurer.createVariable(endAnchor2);
            measurer.addEquality(startAnchor2.variable, startMargin2);
            measurer.addEquality(endAnchor2.variable, endMargin2);
            // 8 is the gone visibility
            if (constraintChild.baselineDistance > 0 || constraintChild.visibility == 8) {
                WidgetAnchor baseline = constraintChild.baselineAnchor;
                baseline.variable = measurer.createVariable(baseline);
                measurer.addEquality(baseline.variable, constraintChild.baselineDistance + startMargin2);
            }
            constraintChild.verticalResolution = 2;
            constraintChild.y = startMargin2;
            int distanceHeight = endMargin2 - startMargin2;
            constraintChild.height = distanceHeight;
            int wrapHeight = constraintChild.minHeight;
            if (distanceHeight < wrapHeight) {
                constraintChild.height = wrapHeight;
            }
        }
    }

    /**
     * True only when every bit of flag is set. Value 0b0111 with flag 0b0110 gives true, value
     * 0b0101 gives false, and flag 0 always gives true.
     */
    public static final boolean hasFlag(int $this$hasFlag, int flag) {
        return ($this$hasFlag & flag) == flag;
    }

    // The container size packs the width in the high and the height in the low 32 bits.
    public static final boolean isOutsideBounds(ConstraintWidgetState $this$isOutsideBounds, long containerSize) {
        long pos = $this$isOutsideBounds.position;
        float x = PackedDimensions.width(pos);
        float y = PackedDimensions.height(pos);
        // Edges are inclusive: x equal to the container width is still inside, and only negative
        // values or values beyond the size count as outside.
        if (x < 0.0f || x > ((float) (int) (containerSize >> 32)) || y < 0.0f || y > ((float) (int) (containerSize & 0xffffffffL))) {
            return true;
        }
        return false;
    }

    public static final boolean isOutsideBoundsWithMargin(ConstraintWidgetState $this$isOutsideBoundsWithMargin, long containerSize, long margin) {
        boolean z = true;
        // Without flag bit 1 the margin is ignored and the plain bounds test applies.
        if (!TypeChecks.matches($this$isOutsideBoundsWithMargin.flags, 1)) {
            return isOutsideBounds($this$isOutsideBoundsWithMargin, containerSize);
        }
        long pos = $this$isOutsideBoundsWithMargin.position;
        float x = PackedDimensions.width(pos);
        float y = PackedDimensions.height(pos);
        // The margin widens each side. With a margin width of 10 and a container width of 300, x
        // may range from -10 to 310.
        float minX = -PackedSize.getWidth(margin);
        float maxX = PackedSize.getWidth(margin) + (int) (containerSize >> 32);
        float minY = -PackedSize.getHeight(margin);
        float maxY = PackedSize.getHeight(margin) + (int) (containerSize & 0xffffffffL);
        return !(x < minX) && !(x > maxX) && !(y < minY) && !(y > maxY) ? false : z;
    }

    public static final long computeDimension(ConstraintWidgetState $this$computeDimension, boolean ignoreMargins) {
        long size = $this$computeDimension.size;
        long packedDimension = PackedDimensions.add($this$computeDimension.position, size);
        // A hidden widget reports 0 unless ignoreMargins is set; otherwise the result is position
        // and size combined by PackedDimensions.add.
        if (ignoreMargins || !$this$computeDimension.isHidden()) {
            return packedDimension;
        }
        return 0L;
    }
}
