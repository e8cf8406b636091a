/*
 * Functional interface that maps a RectF to one float, so it can be supplied as a lambda.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
    public float measure(RectF rectF);
}
