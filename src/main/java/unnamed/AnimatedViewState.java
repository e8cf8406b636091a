/*
 * Holds a view together with a start float, an end float and a DeviceManager, with no behavior
 * beyond storing them.
 */
package unnamed;

import android.view.View;

public final class AnimatedViewState {
    public final View view;
    public final float startValue;
    public final float endValue;
    public final DeviceManager deviceManager;

    public AnimatedViewState(View view, float f, float f2, DeviceManager deviceManager) {
        this.view = view;
        this.startValue = f;
        this.endValue = f2;
        this.deviceManager = deviceManager;
    }
}
