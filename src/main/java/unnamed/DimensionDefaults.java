/*
 * Holds default constants: a scale taken from DimensionValues and a flag.
 */
package unnamed;

public abstract class DimensionDefaults {

   public static final float DEFAULT_SCALE = DimensionValues.SCALE;
   public static final int DEFAULT_FLAG = 1;
}
