/*
 * Orders android.util.Size values by pixel area, ascending, or reversed when descending is set.
 */
package unnamed;

import android.util.Size;

import java.util.Comparator;

public final class SizeAreaComparator implements Comparator {
    public final boolean descending;

    public SizeAreaComparator(boolean descending) {
        this.descending = descending;
    }

    @Override
    public final int compare(Object first, Object second) {
        Size sizeA = (Size) first;
        Size sizeB = (Size) second;

        // Areas use long math so large width-by-height products cannot overflow int. When
        // ascending, 1920x1080 (2073600) sorts after 1280x720 (921600).
        long areaA = (long) sizeA.getWidth() * sizeA.getHeight();
        long areaB = (long) sizeB.getWidth() * sizeB.getHeight();
        int result = Long.signum(areaA - areaB);

        return descending ? -result : result;
    }
}
