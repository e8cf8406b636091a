/*
 * Wraps platform window insets in an InsetsImpl and exposes the system window insets for each
 * side. toWindowInsetsCompat builds a wrapper from platform insets and, for an attached view, also
 * records the root window insets and root view bounds. toWindowInsets converts back when the
 * implementation holds platform insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    public static final WindowInsetsCompat CONSUMED;
    public final InsetsImpl impl;

    static {
        CONSUMED = InsetsImplApi30.CONSUMED;
    }

    public WindowInsetsCompat() {
        this.impl = new InsetsImpl(this);
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        impl = new InsetsImplApi30(this, windowInsets);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        // requireNonNull throws a NullPointerException at once for null insets.
        WindowInsetsCompat instance = new WindowInsetsCompat(Objects.requireNonNull(insets));
        // Root insets and bounds are filled in only when the view is non-null and attached to a
        // window; otherwise the wrapper holds just the given insets.
        if (!(view == null || !view.isAttachedToWindow())) {
            WeakHashMap dispatched = ViewCache.cache;
            WindowInsetsCompat atTarget = ViewInsetsReader.getRootWindowInsets(view);
            InsetsImpl imp = instance.impl;
            imp.setRootWindowInsets(atTarget);
            imp.copyRootViewBounds(view.getRootView());
        }
        return instance;
    }

    public final WindowInsets toWindowInsets() {
        InsetsImpl imp = impl;
        // Returns null when the implementation is not an InsetsImplApi20.
        return imp instanceof InsetsImplApi20 ? ((InsetsImplApi20) imp).platformInsets : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WindowInsetsCompat)) {
            return false;
        }
        return Objects.equals(this.impl, ((WindowInsetsCompat) other).impl);
    }

    @Override
    public final int hashCode() {
        InsetsImpl insetsImpl = impl;
        int i = 0;
        // A null impl hashes to 0, matching Objects.equals, which treats two null impls as equal.
        if (insetsImpl != null) {
            i = insetsImpl.hashCode();
        }
        return i;
    }

    public final int getLeft() {
        // Each side reads the system window insets afresh from impl.
        return impl.getSystemWindowInsets().left;
    }

    public final int getTop() {
        return impl.getSystemWindowInsets().top;
    }

    public final int getRight() {
        return impl.getSystemWindowInsets().right;
    }

    public final int getBottom() {
        return impl.getSystemWindowInsets().bottom;
    }
}
