package unnamed;

import android.graphics.Rect;

/**
 * The zoom range a camera's characteristics allow.
 */
public interface CharacteristicsProvider {
    Rect getActiveArraySize();

    float getMaxDigitalZoom();

    float getMinZoomRatio();
}
