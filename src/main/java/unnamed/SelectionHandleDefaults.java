/*
 * Fixed selection handle metrics: a radius of 25, a size equal to that radius, and an info tag
 * named SelectionHandleInfo.
 */
package unnamed;

public abstract class SelectionHandleDefaults {
   public static final float handleRadius;
   public static final float handleSize;
   public static final HandleInfoTag handleInfo;

   static {
      handleRadius = 25;
      handleSize = handleRadius;
      handleInfo = new HandleInfoTag("SelectionHandleInfo");
   }
}
