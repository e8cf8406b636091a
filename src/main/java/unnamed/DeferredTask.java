package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

/**
 * Runnable whose work is selected by {@code kind}: PIN grid sizing (0); executor hand-off (1),
 * registry event delivery (2) and swipe-dismiss settling (3) are parked in
 * DeferredTaskLibraryRoles.java.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object subject;
    /**
     * Kind 0 sets it after re-posting once.
     */
    public boolean posted;
    public final Object argument;

    public DeferredTask(CUIPINScreenFragment fragment, LinearLayout linearLayout) {
        this.kind = 0;
        this.subject = fragment;
        this.argument = linearLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object subject = this.subject;
        Object argument = this.argument;
        switch (this.kind) {
            case 0:
                CUIPINScreenFragment fragment = (CUIPINScreenFragment) subject;
                if (!this.posted) {
                    View view = fragment.gridView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridView");
                        throw null;
                    }
                    // Wait for the grid to finish its layout pass before reading the column width.
                    if (view.isLayoutRequested()) {
                        // This is set before posting, so the grid is re-posted at most once. The
                        // second run sizes the row even if layout is still pending.
                        this.posted = true;
                        View view2 = fragment.gridView;
                        if (view2 != null) {
                            view2.post(this);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("gridView");
                            throw null;
                        }
                    }
                }
                LinearLayout linearLayout = (LinearLayout) argument;
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                View view3 = fragment.gridView;
                if (view3 != null) {
                    // The row takes the grid's column width, then is invalidated and laid out
                    // again to show it.
                    layoutParams.width = ((GridView) view3).getColumnWidth();
                    linearLayout.invalidate();
                    linearLayout.requestLayout();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridView");
                throw null;
            // Kinds 1, 2 and 3 are library code, parked in DeferredTaskLibraryRoles.java.
        }
    }
}
