package unnamed;

import android.content.Context;
import android.view.View;

public final class ViewPadding implements P91 {
    public final boolean applyEndPadding;
    public final boolean applyStartPadding;
    public final boolean applyLeftPadding;
    public final boolean applyRightPadding;
    public final boolean applyTopPadding;
    public final boolean applyBottomPadding;
    public final boolean consumeInsets;
    public final int insetsType;

    /**
     * Flags 60 = 4 + 8 + 16 + 32: left, right, top and bottom padding. Uses insets type 128 and
     * consumes the insets.
     */
    public ViewPadding() {
        this(60, 128, true);
    }

    /**
     * Start and end are always false, so only the absolute left and right paths run, and bits 1
     * and 2 of flags have no effect.
     */
    public ViewPadding(int flags, int insets, boolean consume) {
        this.consumeInsets = consume;
        this.insetsType = insets;
        this.applyStartPadding = false;
        this.applyLeftPadding = (flags & 4) == 4;
        this.applyEndPadding = false;
        this.applyRightPadding = (flags & 8) == 8;
        this.applyTopPadding = (flags & 16) == 16;
        this.applyBottomPadding = (flags & 32) == 32;
    }

    @Override
    public final k42 w(View v, k42 insets) {
        JJ0.h(v, "v");
        k42 compat = insets;
        FI0 factory = insets.a.f(this.insetsType);
        JJ0.g(factory, "getInsets(...)");

        Context ctx = v.getContext();
        JJ0.g(ctx, "getContext(...)");

        RelativePadding padding;
        // Right-to-left layout with RTL support: start lies on the right side.
        if (ctx.getResources().getConfiguration().getLayoutDirection() == 1
                && (ctx.getApplicationInfo().flags & 4194304) == 4194304) {
            // Only the third and fourth values swap compared with the left-to-right case.
            padding = new RelativePadding(factory.a, factory.c, factory.c, factory.a, factory.b, factory.d);
        } else {
            padding = new RelativePadding(factory.a, factory.c, factory.a, factory.c, factory.b, factory.d);
        }

        // Each step reads the current padding and replaces one side only, so sides set by earlier
        // steps and untouched sides are kept.
        if (this.applyStartPadding) {
            int curTop = v.getPaddingTop();
            int curEnd = v.getPaddingEnd();
            int curBottom = v.getPaddingBottom();
            v.setPaddingRelative(padding.start, curTop, curEnd, curBottom);
        } else if (this.applyLeftPadding) {
            int curTop = v.getPaddingTop();
            int curRight = v.getPaddingRight();
            int curBottom = v.getPaddingBottom();
            v.setPadding(padding.left, curTop, curRight, curBottom);
        }

        if (this.applyEndPadding) {
            int curStart = v.getPaddingStart();
            int curTop = v.getPaddingTop();
            int curBottom = v.getPaddingBottom();
            v.setPaddingRelative(curStart, curTop, padding.end, curBottom);
        } else if (this.applyRightPadding) {
            int curLeft = v.getPaddingLeft();
            int curTop = v.getPaddingTop();
            int curBottom = v.getPaddingBottom();
            v.setPadding(curLeft, curTop, padding.right, curBottom);
        }

        if (this.applyTopPadding) {
            int curLeft = v.getPaddingLeft();
            int curRight = v.getPaddingRight();
            int curBottom = v.getPaddingBottom();
            v.setPadding(curLeft, padding.top, curRight, curBottom);
        }

        if (this.applyBottomPadding) {
            int curLeft = v.getPaddingLeft();
            int curTop = v.getPaddingTop();
            int curRight = v.getPaddingRight();
            v.setPadding(curLeft, curTop, curRight, padding.bottom);
        }

        // When consuming, CONSUMED is returned so nothing further sees these insets; otherwise the
        // insets pass through unchanged.
        if (this.consumeInsets) {
            compat = k42.b;
            JJ0.g(compat, "CONSUMED");
        }

        return compat;
    }
}
