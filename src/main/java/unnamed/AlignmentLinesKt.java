/*
 * Computes where an alignment line sits for a layout node and returns Integer.MIN_VALUE when there
 * is none. A value already in the node's lookup map is used first. Otherwise the parent is
 * queried, the node is remeasured while two pending flags are raised, and an offset taken from the
 * parent's packed size is added to the answer.
 */
package unnamed;

public abstract class AlignmentLinesKt {
    public static final int calculateAlignmentLine(LayoutNode layoutNode, NodeWrapper wrapper) {
        LayoutNode parent = layoutNode.getParent();
        if (parent == null) {
            InternalAssert.fail(
                    "Child of " + layoutNode + " cannot be null when calculating alignment line");
            throw null;
        }

        // A key mapped to null still counts as present, so it yields Integer.MIN_VALUE instead of
        // falling through to the parent query.
        boolean containsKey = layoutNode.getLookupData().getMap().containsKey(wrapper);
        if (containsKey) {
            Integer alignmentLine =
                    (Integer) layoutNode.getLookupData().getMap().get(wrapper);
            return alignmentLine != null ? alignmentLine : Integer.MIN_VALUE;
        } else {
            int position = parent.queryAlignmentLine(wrapper);
            if (position != Integer.MIN_VALUE) {
                // Both flags are raised only around remeasure() and are reset right after it, so
                // they are true only for that call.
                parent.childAlignmentPending = true;
                layoutNode.selfAlignmentPending = true;
                layoutNode.remeasure();
                parent.childAlignmentPending = false;
                layoutNode.selfAlignmentPending = false;
                // Packed size: low 32 bits hold one dimension, high 32 bits the other
                int alignment = (int) (wrapper instanceof NodeWrapper
                        ? parent.getPackedSize() & 0xFFFFFFFFL
                        : parent.getPackedSize() >> 32);
                // Example: a position of 5 plus a packed size whose low 32 bits hold 20 gives 25.
                return position + alignment;
            } else {
                return Integer.MIN_VALUE;
            }
        }
    }
}
