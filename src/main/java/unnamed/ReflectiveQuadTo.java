/*
 * A value object for a path step with one control point. Equality compares both coordinates with
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ. hashCode combines them as 31 *
 * hash(x) + hash(y), which keeps it consistent with equals.
 */
package unnamed;

public final class ReflectiveQuadTo extends ie1 {
  public final float controlPointX;
  public final float controlPointY;

  public ReflectiveQuadTo(float controlPointX, float controlPointY) {
    super(1);
    this.controlPointX = controlPointX;
    this.controlPointY = controlPointY;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReflectiveQuadTo)) {
      return false;
    }
    ReflectiveQuadTo reflectiveQuadTo = (ReflectiveQuadTo) other;
    return Float.compare(this.controlPointX, reflectiveQuadTo.controlPointX) == 0
        && Float.compare(this.controlPointY, reflectiveQuadTo.controlPointY) == 0;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.controlPointY) + (Float.hashCode(this.controlPointX) * 31);
  }

  @Override
  public final String toString() {
    return jT.m(
        new StringBuilder("ReflectiveQuadTo(x=").append(this.controlPointX).append(""),
        this.controlPointY,
        ')');
  }
}
