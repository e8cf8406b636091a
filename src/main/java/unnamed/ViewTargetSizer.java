/*
 * Works out a target pixel size for one dimension of an ImageView, and also holds a callback list
 * and a request.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ViewTargetSizer {
    public static Integer cachedDisplayWidth;
    public final ArrayList sizeCallbacks = new ArrayList();
    public final ImageView view;
    public t50 request;

    public ViewTargetSizer(ImageView imageView) {
        this.view = imageView;
    }

    /**
     * Uses the layout-param size minus padding first, then the max size minus padding. For
     * example, paramSize 300 with padding 20 gives 280.
     */
    public final int resolveSize(int maxSize, int paramSize, int padding) {
        int adjustedParamSize = paramSize - padding;
        if (adjustedParamSize > 0) return adjustedParamSize;
        int adjustedSize = maxSize - padding;
        if (adjustedSize > 0) return adjustedSize;
        ImageView imageView = this.view;
        // If neither is positive, a settled layout whose param is WRAP_CONTENT (-2) gets the
        // larger display side. Any other case returns 0.
        if (!imageView.isLayoutRequested() && paramSize == -2) {
            Log.isLoggable("ViewTarget", 4);
            Context context = imageView.getContext();
            // The width is cached statically on first use and shared by all instances. Taking the
            // max of both sides makes the value the same in either orientation.
            if (cachedDisplayWidth == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                T92.c(windowManager, "Argument must not be null");
                Display display = windowManager.getDefaultDisplay();
                Point point = new Point();
                display.getSize(point);
                cachedDisplayWidth = Integer.valueOf(Math.max(point.x, point.y));
            }
            return cachedDisplayWidth.intValue();
        }
        return 0;
    }
}
