/*
 * Class loading sets STABILITY to 0 and requests a prefixed "Data" tag from WorkManager's Logger,
 * null-checking the result.
 */
package unnamed;

import androidx.work.Logger;
import kotlin.jvm.internal.Intrinsics;
public abstract class LogTags {

   public static final int STABILITY;


   static {
      STABILITY = 0;
      Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("Data"), "tagWithPrefix(\"Data\")");
   }
}
