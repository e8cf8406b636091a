package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class LogTags {

   public static final int STABILITY;


   static {
      STABILITY = 0;
      Intrinsics.checkNotNullExpressionValue(LogTagUtil.tagWithPrefix("Data"), "tagWithPrefix(\"Data\")");
   }
}
