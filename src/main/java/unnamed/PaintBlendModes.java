/*
 * Sets a Paint's blend mode from an integer code converted by BlendModeMapper; Paint.setBlendMode
 * needs Android API 29.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintBlendModes {
    public static final PaintBlendModes INSTANCE = new PaintBlendModes();

    public final void setBlendMode(Paint paint, int i) {
        paint.setBlendMode(BlendModeMapper.toBlendMode(i));
    }
}
