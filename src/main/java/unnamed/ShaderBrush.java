package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A brush that draws with a fixed {@link Shader}.
 *
 * The shader is remembered together with the size it was last applied for, and dropped
 * when an empty size is applied.
 */
public final class ShaderBrush extends BrushBase {


    /**
     * Creates a brush drawing with the given shader; no size has been applied yet.
     */
    public ShaderBrush(Shader shader) {
        // packed unspecified size
        lastSize = 9205357640488583168L;
        this.shader = shader;
    }

    @Override
    public final void applyTo(float f, long size, StoryState paint) {

        Shader shader = cachedShader;
        // The cache is rebuilt when nothing is cached or the size changed. An empty size clears
        // the cache and resets lastSize to the unspecified value.
        if (shader == null || !Size.areEqual(lastSize, size)) {
            if (Size.isEmpty(size)) {
                shader = null;
                cachedShader = null;
                lastSize = 9205357640488583168L;
            } else {
                shader = this.shader;
                cachedShader = this.shader;
                lastSize = size;
            }
        }
        // Colour, shader and alpha are each written only when they differ from the paint's current
        // value.
        long g = ColorUtils2.fromArgb(((Paint) paint.internalPaint).getColor());
        long black = ColorWrapper.BLACK;
        if (!ColorWrapper.areEqual(g, black)) {
            paint.setColor(black);
        }
        if (!Intrinsics.areEqual((Shader) paint.shader, shader)) {
            paint.setShader(shader);
        }

        // The paint's 0..255 alpha is compared as a fraction. For example, 128 gives about 0.502,
        // so f = 0.5 still causes a write.
        if (((Paint) paint.internalPaint).getAlpha() / 255f != f)
            paint.setAlpha(f);
    }

    public final Shader shader;

    public Shader cachedShader;
    public long lastSize;
}
