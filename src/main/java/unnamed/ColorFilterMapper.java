/*
 * Converts between a packed long color with an integer blend-mode id and the platform
 * BlendModeColorFilter, in both directions. createFilter passes the long to ColorUtils2 to get an
 * int color and passes the id to BlendModes to get a BlendMode. toModel reads a filter back,
 * widens its int color to a long, maps its BlendMode to an id, and keeps the original filter
 * inside the returned ColorFilterModel.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class ColorFilterMapper {
   /**
    * The class holds no per-call fields, so this one instance serves every caller.
    */
   public static final ColorFilterMapper INSTANCE = new ColorFilterMapper();

   public final BlendModeColorFilter createFilter(long color, int modeId) {
      return new BlendModeColorFilter(ColorUtils2.toColorInt(color),
              BlendModes.toBlendMode(modeId));
   }

   public final ColorFilterModel toModel(BlendModeColorFilter colorFilter) {
      long color = ColorUtils2.toColorLong(colorFilter.getColor());
      BlendMode mode = colorFilter.getMode();
      int modeId;

      // Each id matches the mode's position in the BlendMode enum. SRC_OVER, at position 3, has no
      // case of its own and gets 3 through the default.
      switch (mode) {
         case CLEAR: modeId = 0; break;
         case SRC: modeId = 1; break;
         case DST: modeId = 2; break;
         case DST_OVER: modeId = 4; break;
         case SRC_IN: modeId = 5; break;
         case DST_IN: modeId = 6; break;
         case SRC_OUT: modeId = 7; break;
         case DST_OUT: modeId = 8; break;
         case SRC_ATOP: modeId = 9; break;
         case DST_ATOP: modeId = 10; break;
         case XOR: modeId = 11; break;
         case PLUS: modeId = 12; break;
         case MODULATE: modeId = 13; break;
         case SCREEN: modeId = 14; break;
         case OVERLAY: modeId = 15; break;
         case DARKEN: modeId = 16; break;
         case LIGHTEN: modeId = 17; break;
         case COLOR_DODGE: modeId = 18; break;
         case COLOR_BURN: modeId = 19; break;
         case HARD_LIGHT: modeId = 20; break;
         case SOFT_LIGHT: modeId = 21; break;
         case DIFFERENCE: modeId = 22; break;
         case EXCLUSION: modeId = 23; break;
         case MULTIPLY: modeId = 24; break;
         case HUE: modeId = 25; break;
         case SATURATION: modeId = 26; break;
         case COLOR: modeId = 27; break;
         case LUMINOSITY: modeId = 28; break;
         default: modeId = 3; break;
      }

      return new ColorFilterModel(color, modeId, colorFilter);
   }
}
