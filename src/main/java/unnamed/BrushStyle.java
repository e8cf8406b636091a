/*
 * Immutable value pairing a shader brush with an opacity, exposed through the TransitionSpec2
 * getters. The colour getter returns only ColorWrapper.UNSPECIFIED, leaving the paint to the
 * brush.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class BrushStyle implements TransitionSpec2 {
  public final ShaderBrush brush;
  public final float alpha;

  public BrushStyle(ShaderBrush brush, float alpha) {
    this.brush = brush;
    this.alpha = alpha;
  }

  @Override
  public final long getColor() {
    int stability = ColorWrapper.STABILITY;
    return ColorWrapper.UNSPECIFIED;
  }

  @Override
  public final BrushBase getBrush() {
    return this.brush;
  }

  @Override
  public final float getAlpha() {
    return this.alpha;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof BrushStyle)) return false;

    BrushStyle that = (BrushStyle) other;

    ShaderBrush value = that.brush;
    if (!Intrinsics.areEqual(this.brush, value)) return false;
    // Float.compare rather than == keeps equals consistent with Float.hashCode: NaN equals NaN,
    // and 0.0f differs from -0.0f.
    if (Float.compare(this.alpha, that.alpha) != 0) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // Computed as brush.hashCode() * 31 plus the alpha hash. A null brush makes this throw
    // NullPointerException, even though equals tolerates it.
    return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ')';
  }
}
