/*
 * Layout modifier that measures its child at full width when the child's intrinsic width reaches
 * the available width, then reports a width clamped to the incoming maximum, so wide content is
 * measured whole but takes only the slot's width. Placement is handed to a PlacementBlock built
 * from the scope, this modifier, the placeable and that clamped width. equals and hashCode cover
 * all four constructor values.
 */
package unnamed;

public final class HorizontalScrollModifier implements LayoutModifier {
    public final OrientationPair scrollerPosition;
    public final int cursorOffset;
    public final TransformedText transformedText;
    public final ActionCallback2 textLayoutResultProvider;

    public HorizontalScrollModifier(OrientationPair orientationPair, int i, TransformedText transformedText, ActionCallback2 actionCallback2) {
        this.scrollerPosition = orientationPair;
        this.cursorOffset = i;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = actionCallback2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalScrollModifier)) {
            return false;
        }
        HorizontalScrollModifier horizontalScrollModifier = (HorizontalScrollModifier) obj;
        return Intrinsics.areEqual(this.scrollerPosition, horizontalScrollModifier.scrollerPosition) && this.cursorOffset == horizontalScrollModifier.cursorOffset && Intrinsics.areEqual(this.transformedText, horizontalScrollModifier.transformedText) && Intrinsics.areEqual(this.textLayoutResultProvider, horizontalScrollModifier.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + Checks.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final FilterSource measure(MeasureScope measureScope, Measurable measurable, long j) {
        // A copy of the incoming constraints; j itself is kept because the reported width below is
        // clamped against its maximum, not the widened one.
        long childConstraints = j;
        // Let the child take unbounded width when it wants at least the available width
        if (measurable.maxIntrinsicWidth(ConstraintsUtil.maxHeight(childConstraints)) >= ConstraintsUtil.maxWidth(childConstraints)) {
            // Integer.MAX_VALUE stands for an unbounded maximum width, so the child can measure
            // wider than the slot.
            childConstraints = ConstraintsUtil.copy(childConstraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Placeable placeable = measurable.measure(childConstraints);
        // For example a child measured at 800 px wide under a 300 px maximum is reported as 300
        // px, while a 200 px child stays 200 px; the height passes through unchanged.
        int width = Math.min(placeable.width, ConstraintsUtil.maxWidth(j));
        int i = placeable.height;
        return measureScope.layout(width, i, EmptyAlignment.EMPTY, new PlacementBlock(measureScope, this, placeable, width, 2));
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
