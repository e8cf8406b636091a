/*
 * Asks the Android view of source to bring a rectangle supplied by a callback onto the screen,
 * then completes with Unit without suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.graphics.Rect;
import android.view.View;

public final class RectOnScreenRequester implements Handler2 {
    public final Zg0 source;

    public RectOnScreenRequester(Zg0 source) {
        this.source = source;
    }

    @Override
    public final Object requestRectOnScreen(ScopeBundle bundle, Function0 callback, ContinuationImpl continuation) {
        View view = HostViews.viewOf(source);
        // The bundle's offset at 0L is read before the callback runs and shifts the callback's
        // rectangle by that amount; when the callback returns null, nothing is requested.
        long offset = bundle.offsetInRoot(0L);
        ServerKeyId serverKey = (ServerKeyId) callback.invoke();
        ServerKeyId keyRect;
        if (serverKey != null) {
            keyRect = serverKey.offsetBy(offset);
        } else {
            keyRect = null;
        }
        if (keyRect != null) {
            // The int casts truncate each float edge toward zero, and false means the scroll does
            // not have to be immediate.
            view.requestRectangleOnScreen(new Rect((int) keyRect.left, (int) keyRect.top, (int) keyRect.right, (int) keyRect.bottom), false);
        }
        return Unit.INSTANCE;
    }
}
