/*
 * Measures a box layout in which children are stacked over each other. measure takes one of three
 * paths. With no children, the box takes the minimum constraints. With one child, it is measured
 * directly. With several children, two passes run: children without an enabled SelfReferencingNode
 * in their parent data are measured first and set the box size. Children with an enabled node are
 * then measured to match that size. The measured placeables, the sizes and this policy go to
 * BoxSinglePlacement or BoxMultiPlacement inside measureScope.layout.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements MeasurePolicy {

    /**
     * Compared in equals and folded into hashCode, and reaches the placement objects through the
     * policy reference passed to them.
     */
    public final ContentAlignment alignment;
    /**
     * When true, children get the incoming constraints unchanged. When false, they get the copy
     * built by ConstraintsOps.copyWithDefaults instead.
     */
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(final ContentAlignment alignment, final boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoxMeasurePolicy)) {
            return false;
        }
        final BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy)o;
        // Equality needs both the alignment and the flag to match, the same two fields hashCode
        // combines.
        if (!this.alignment.equals(boxMeasurePolicy.alignment)) {
            return false;
        }
        return this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints;
    }

    @Override
    public final MeasureResult measure(final ValueFactory measureScope, final List list, final long constraints) {
        final boolean empty = list.isEmpty();
        final EmptyLineMap noLines = EmptyLineMap.INSTANCE;
        // With no children there is nothing to measure, so the box is exactly the incoming minimum
        // size and the placement block is PlacementBlocks.EMPTY.
        if (empty) {
            return measureScope.layout(ConstraintsOps.minWidth(constraints), ConstraintsOps.minHeight(constraints), noLines, PlacementBlocks.EMPTY);
        }
        final long childConstraints;
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            childConstraints = ConstraintsOps.copyWithDefaults(constraints, 0, 0, 0, 0, 10);
        }
        // Single-child path, which skips the array and IntBox holders used for several children.
        if (list.size() == 1) {
            final Measurable measurable = (Measurable)list.get(0);
            final Object parentData = measurable.getParentData();
            final SelfReferencingNode node = ((parentData instanceof SelfReferencingNode) ? ((SelfReferencingNode)parentData) : null);
            final Placeable placeable;
            final int width;
            final int height;
            // True when the parent data is not a SelfReferencingNode or the node is disabled. The
            // child is measured freely and the box is never smaller than the minimums. For
            // example, minimums 100x50 and a child of 80x120 give a 120-tall box that is 100 wide.
            if (node != null ? !node.enabled : true) {
                placeable = measurable.measure(childConstraints);
                width = Math.max(ConstraintsOps.minWidth(constraints), placeable.width);
                height = Math.max(ConstraintsOps.minHeight(constraints), placeable.height);
            } else {
                // Enabled node: the box is fixed at the minimum size, and the child is measured
                // with exact constraints of that size. Minimums of 100x50 give the child 100..100
                // by 50..50.
                width = ConstraintsOps.minWidth(constraints);
                height = ConstraintsOps.minHeight(constraints);
                final int fixedWidth = ConstraintsOps.minWidth(constraints);
                final int fixedHeight = ConstraintsOps.minHeight(constraints);
                // Negative minimums are rejected through Failures.fail with a message naming both
                // values, before any constraints are built.
                if (fixedWidth < 0 || fixedHeight < 0) {
                    Failures.fail("width(" + fixedWidth + ") and height(" + fixedHeight + ") must be >= 0");
                    throw null;
                }
                placeable = measurable.measure(Delay.createConstraints(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
            }
            return measureScope.layout(width, height, noLines, new BoxSinglePlacement(placeable, measurable, measureScope, width, height, this));
        }
        // One slot per child index. Slots for enabled-node children stay empty until the second
        // pass fills them.
        final Placeable[] array = new Placeable[list.size()];
        // Mutable holders start at the minimum width and height and grow to the widest and tallest
        // freely measured child. The same holders are handed to BoxMultiPlacement.
        final IntBox boxWidth = new IntBox();
        boxWidth.value = ConstraintsOps.minWidth(constraints);
        final IntBox boxHeight = new IntBox();
        boxHeight.value = ConstraintsOps.minHeight(constraints);
        final int size = list.size();
        boolean hasMatchParentChild = false;
        for (int i = 0; i < size; ++i) {
            final Measurable measurable = (Measurable)list.get(i);
            final Object parentData = measurable.getParentData();
            final SelfReferencingNode node = ((parentData instanceof SelfReferencingNode) ? ((SelfReferencingNode)parentData) : null);
            // First pass: only children without an enabled node are measured here. The others just
            // set hasMatchParentChild.
            if (node != null ? !node.enabled : true) {
                final Placeable placeable = measurable.measure(childConstraints);
                array[i] = placeable;
                boxWidth.value = Math.max(boxWidth.value, placeable.width);
                boxHeight.value = Math.max(boxHeight.value, placeable.height);
            } else {
                hasMatchParentChild = true;
            }
        }
        // Enabled-node children are measured only after the box size is known. They take that size
        // and never enlarge the box.
        if (hasMatchParentChild) {
            final int maxWidth = boxWidth.value;
            // A measured width of Integer.MAX_VALUE gets a minimum of 0, and any other width makes
            // min equal max. Free children 120 wide and 80 tall give exact constraints of 120x80
            // to each enabled child.
            final int minWidth = maxWidth != Integer.MAX_VALUE ? maxWidth : 0;
            final int maxHeight = boxHeight.value;
            final long matchConstraints = Delay.constraintsOf(minWidth, maxWidth, maxHeight != Integer.MAX_VALUE ? maxHeight : 0, maxHeight);
            for (int size2 = list.size(), j = 0; j < size2; ++j) {
                final Measurable measurable = (Measurable)list.get(j);
                final Object parentData = measurable.getParentData();
                final SelfReferencingNode node = ((parentData instanceof SelfReferencingNode) ? ((SelfReferencingNode)parentData) : null);
                if (node != null ? node.enabled : false) {
                    array[j] = measurable.measure(matchConstraints);
                }
            }
        }
        // The reported size is whatever the holders reached over the free children, or the
        // minimums if all children were enabled-node ones.
        return measureScope.layout(boxWidth.value, boxHeight.value, noLines, new BoxMultiPlacement(array, list, measureScope, boxWidth, boxHeight, this, 0));
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * alignment hash + flag hash, consistent with equals.
        return Boolean.hashCode(this.propagateMinConstraints) + this.alignment.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BoxMeasurePolicy(alignment=");
        sb.append(this.alignment);
        sb.append(", propagateMinConstraints=");
        sb.append(this.propagateMinConstraints);
        sb.append(")");
        return sb.toString();
    }
}
