/*
 * Detects spans of a given class: nextSpanTransition from -1 returns the text length only when no
 * such span exists.
 */
package unnamed;

import android.text.Spanned;

public abstract class SpanUtils {
   public static final boolean hasSpanOfType(Spanned text, Class spanClass) {
      int length = text.length();
      if (text.nextSpanTransition(-1, length, spanClass) != text.length()) {
         return true;
      }
      return false;
   }
}
