/*
 * A FrameLayout that consumes every touch and generic motion event that reaches its own handlers,
 * so these events stop here and do not go on to its parent.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchBlockingFrameLayout extends FrameLayout {
    public TouchBlockingFrameLayout(Context context) {
        super(context);
    }

    @Override // android.view.View
    public final boolean onGenericMotionEvent(MotionEvent event) {
        return true;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
