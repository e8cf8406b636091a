/*
 * Sizes a layout node's width from its content's intrinsic width, taking the min or the max by
 * intrinsicMode, and passes height queries through unchanged. measure fixes the width to that
 * intrinsic value at the given max height and leaves height open. When enforceConstraints is set,
 * it clamps that width into the incoming constraints before measuring the child and placing it.
 */
package unnamed;

public final class IntrinsicSizeModifier extends EventSourceBase implements LayoutNodeModifier {
    /**
     * A value of 1 selects the max intrinsic width; any other value selects the min.
     */
    public int intrinsicMode;
    public boolean enforceConstraints;

    @Override
    public final int measureMinWidth(IntrinsicScope intrinsicMeasureScope, MeasurableNode measurable, int height) {
        // Both width queries return the same intrinsic width chosen by the mode, so min and max
        // width agree for this node.
        if (intrinsicMode == 1) {
            return measurable.maxIntrinsicWidth(height);
        }
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int measureMinHeight(IntrinsicScope intrinsicMeasureScope, MeasurableNode measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int measureMaxHeight(IntrinsicScope intrinsicMeasureScope, MeasurableNode measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final int measureMaxWidth(IntrinsicScope intrinsicMeasureScope, MeasurableNode measurable, int height) {
        if (intrinsicMode == 1) {
            return measurable.maxIntrinsicWidth(height);
        }
        return measurable.minIntrinsicWidth(height);
    }

    @Override
    public final FilterSource measure(ValueFactory measureScope, MeasurableNode measurable, long constraints) {
        int intrinsicWidth;
        if (intrinsicMode == 1) {
            intrinsicWidth = measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        } else {
            intrinsicWidth = measurable.minIntrinsicWidth(ConstraintsUtil.maxHeight(constraints));
        }
        // A negative intrinsic is raised to 0, so the check below passes.
        int coerceAtLeast = intrinsicWidth < 0 ? 0 : intrinsicWidth;
        if (coerceAtLeast >= 0) {
            // Min and max width both equal the intrinsic value, and height ranges from 0 to
            // unbounded. For example, an intrinsic width of 120 allows exactly 120 wide at any
            // height.
            long fixedConstraints = ConstraintsFactory.create(coerceAtLeast, coerceAtLeast, 0, Integer.MAX_VALUE);
            final MeasuredLayout measured = measurable.measure(
                    enforceConstraints ? ConstraintsFactory.constrain(constraints, fixedConstraints) : fixedConstraints);
            int width = measured.width;
            int height = measured.height;
            final int selector = 5;
            return measureScope.layout(width, height, EmptyValueMap.INSTANCE, new PlaceCallback(measured, selector));
        }
        ErrorReporter.throwIllegalArgument("width(" + coerceAtLeast + ") must be >= 0");
        throw null;
    }
}
