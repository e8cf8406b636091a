/*
 * Compose helpers: resourceToDp reads the context and density from the current composition to turn
 * a dimension resource into dp, and fail always throws UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

public abstract class DimensionUtils {
    public static final Object LOCK = new Object();

    /**
     * getDimension gives pixels, so dividing by the density factor yields dp; for example, 48 px
     * at density 2.0 gives 24.
     */
    public static final float resourceToDp(int i, Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        float dimension = context.getResources().getDimension(i);
        float density2 = density.getDensity();
        return dimension / density2;
    }

    public static final void fail() {
        throw new UnsupportedOperationException();
    }
}
