/*
 * Copies whether the IME inset is currently controllable into a shared AtomicBoolean, each time
 * the window's controllable insets change.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsControllerListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean imeVisible;

    public InsetsControllerListener(AtomicBoolean imeVisible) {
        this.imeVisible = imeVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int insets) {
        // 8 is WindowInsets.Type.ime(); for example, a mask of 9 stores true and a mask of 1
        // stores false.
        boolean isImeVisible = (insets & 8) != 0;
        this.imeVisible.set(isImeVisible);
    }
}
