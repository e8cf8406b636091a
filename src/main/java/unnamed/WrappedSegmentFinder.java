/*
 * Adapts a BA1 to the platform SegmentFinder. Each boundary query passes its offset straight to
 * one BA1 method and returns the result unchanged: next end to c, next start to d, previous end to
 * f, previous start to b.
 */
package unnamed;

import android.text.SegmentFinder;

public final class WrappedSegmentFinder extends SegmentFinder {
    public final BA1 finder;

    public WrappedSegmentFinder(BA1 finder) {
        this.finder = finder;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.finder.c(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.finder.d(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.finder.f(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.finder.b(offset);
    }
}
