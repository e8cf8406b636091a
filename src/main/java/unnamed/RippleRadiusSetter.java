/*
 * Stateless singleton that applies a radius to a RippleDrawable through its setRadius method.
 */
package unnamed;

import android.graphics.drawable.RippleDrawable;

public final class RippleRadiusSetter {

  public static final RippleRadiusSetter INSTANCE = new RippleRadiusSetter();

  public final void setRadius(RippleDrawable rippleDrawable, int radius) {
    rippleDrawable.setRadius(radius);
  }
}
