package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class DimensionUtils {
    public static final Object LOCK = new Object();

    /**
     * Resource pixels divided by screen density. For example, 48px at density 2.0 gives 24dp.
     */
    public static final float resourceToDp(int i, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        DensityScope density = (DensityScope) composer.consume(LocalErrorHelper.localDensity);
        float dimension = context.getResources().getDimension(i);
        float density2 = density.getDensity();
        return dimension / density2;
    }

    /**
     * Always throws.
     */
    public static final void fail() {
        throw new UnsupportedOperationException();
    }
}
