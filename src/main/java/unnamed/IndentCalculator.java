/*
 * Computes the leading and trailing indent for a pane entering from the left or right, over a pane
 * order of exactly three entries. Positions and sizes are packed longs whose high 32 bits are read
 * with >> 32.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class IndentCalculator {
    public static final MotionPair DEFAULT_PAIR;

    static {
        PaneMotion first = PaneMotion.FIRST;
        PaneMotion second = PaneMotion.SECOND;
        MotionPair defaults = MotionDefaults.PAIR;
        DEFAULT_PAIR = new MotionPair(first, second);
    }

    public static final int computeLeadingIndent(PaneOrder paneOrder) {
        PanePlacement nearest = null;
        // Walks entries 2 down to 0, remembering each pane of kind 3 or 2, so the closest such
        // pane at a higher index than the entering pane wins.
        for (int index = 2; -1 < index; index--) {
            paneOrder.keyAt(index);
            PanePlacement placement = paneOrder.valueAt(paneOrder.keyAt(index));
            if (Intrinsics.areEqual(placement.pane, AppSingletons.ENTER_FROM_LEFT) || Intrinsics.areEqual(placement.pane, AppSingletons.ENTER_FROM_LEFT_DELAYED)) {
                // With such a pane the indent is minus its offset; without one it is minus the
                // entering pane's offset plus size, so offset 100 and size 200 give -300.
                return -(nearest != null ? (int) (nearest.offset >> 32) : ((int) (placement.size >> 32)) + ((int) (placement.offset >> 32)));
            }
            if (PaneKind.matches(placement.pane.kind, 3) || PaneKind.matches(placement.pane.kind, 2)) {
                nearest = placement;
            }
        }
        return 0;
    }

    public static final int computeTrailingIndent(PaneOrder paneOrder) {
        PanePlacement nearest = null;
        for (int i = 0; i < 3; i++) {
            paneOrder.keyAt(i);
            PanePlacement placement = paneOrder.valueAt(paneOrder.keyAt(i));
            if (Intrinsics.areEqual(placement.pane, AppSingletons.ENTER_FROM_RIGHT) || Intrinsics.areEqual(placement.pane, AppSingletons.ENTER_FROM_RIGHT_DELAYED)) {
                // Mirrors the leading case from entry 0 up: the high bits of elements minus the
                // remembered pane's offset plus size, or minus the entering pane's offset;
                // elements 1000 and offset 700 give 300.
                return ((int) (paneOrder.elements >> 32)) - (nearest != null ? (int) (nearest.offset >> 32) + ((int) (nearest.size >> 32)) : (int) (placement.offset >> 32));
            }
            if (PaneKind.matches(placement.pane.kind, 3) || PaneKind.matches(placement.pane.kind, 2)) {
                nearest = placement;
            }
        }
        return 0;
    }
}
