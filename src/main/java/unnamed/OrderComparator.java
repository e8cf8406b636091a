/*
 * Compares two Comparable values. Mode 0 (ASCENDING) uses their natural order, and any other mode
 * (DESCENDING) swaps the arguments to reverse it. Nulls fail the Kotlin non-null checks before any
 * comparison, and reversed hands back the other shared instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public static final OrderComparator ASCENDING = new OrderComparator(0);
    public static final OrderComparator DESCENDING = new OrderComparator(1);
    public final int mode;

    public OrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0:
                {
                    Comparable left = (Comparable) first;
                    Comparable right = (Comparable) second;
                    Intrinsics.checkNotNullParameter(left, "a");
                    Intrinsics.checkNotNullParameter(right, "b");
                    return left.compareTo(right);
                }
            default:
                {
                    Comparable left = (Comparable) first;
                    Comparable right = (Comparable) second;
                    Intrinsics.checkNotNullParameter(left, "a");
                    Intrinsics.checkNotNullParameter(right, "b");
                    // Example: for 1 and 2, mode 0 returns a negative value and mode 1 returns
                    // 2.compareTo(1), a positive one.
                    return right.compareTo(left);
                }
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.mode) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
