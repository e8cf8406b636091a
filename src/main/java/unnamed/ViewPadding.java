/*
 * Window insets listener that copies chosen sides of one insets type into a view's padding and
 * keeps unchosen sides as they are. Bits in flags pick left (4), right (8), top (16) and bottom
 * (32). Start and end stay off in both constructors, so horizontal sides use absolute padding. It
 * can return consumed insets when done.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPadding implements OnApplyWindowInsetsListener {
    public final boolean applyEndPadding;
    public final boolean applyStartPadding;
    public final boolean applyLeftPadding;
    public final boolean applyRightPadding;
    public final boolean applyTopPadding;
    public final boolean applyBottomPadding;
    public final boolean consumeInsets;
    public final int insetsType;

    public ViewPadding() {
        // 60 is 4 + 8 + 16 + 32, so the default applies all four sides for insets type 128 and
        // consumes the insets.
        this(60, 128, true);
    }

    public ViewPadding(int flags, int insets, boolean consume) {
        this.consumeInsets = consume;
        this.insetsType = insets;
        this.applyStartPadding = false;
        // Bits 1 and 2 are not read, so setting them has no effect.
        this.applyLeftPadding = (flags & 4) == 4;
        this.applyEndPadding = false;
        this.applyRightPadding = (flags & 8) == 8;
        this.applyTopPadding = (flags & 16) == 16;
        this.applyBottomPadding = (flags & 32) == 32;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(v, "v");
        WindowInsetsCompat compat = insets;
        Insets factory = insets.getInsets(this.insetsType);
        Intrinsics.checkNotNullExpressionValue(factory, "getInsets(...)");

        Context ctx = v.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");

        RelativePadding padding;
        // Right-to-left layout with RTL support: start lies on the right side.
        if (ctx.getResources().getConfiguration().getLayoutDirection() == 1
                && (ctx.getApplicationInfo().flags & 4194304) == 4194304) {
            // In this branch the third and fourth values are swapped compared with the other
            // branch, so right comes before left.
            padding = new RelativePadding(factory.left, factory.right, factory.right, factory.left, factory.top, factory.bottom);
        } else {
            padding = new RelativePadding(factory.left, factory.right, factory.left, factory.right, factory.top, factory.bottom);
        }

        // Each side re-reads the other three current paddings just before writing, so sides
        // written earlier in this method are kept. For example, with insets left 0, right 0, top
        // 63 and bottom 42 and the default flags, padding becomes 0, 63, 0, 42, replacing any
        // earlier left and right padding.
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

        if (this.consumeInsets) {
            // The consumed insets are returned in place of the originals, so they are not passed
            // on to this view's children.
            compat = WindowInsetsCompat.CONSUMED;
            Intrinsics.checkNotNullExpressionValue(compat, "CONSUMED");
        }

        return compat;
    }
}
