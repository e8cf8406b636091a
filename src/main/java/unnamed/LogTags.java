package unnamed;

public abstract class LogTags {

   public static final int STABILITY;


   static {
      STABILITY = 0;
      NullChecks.checkExpressionNotNull(LogTagUtil.tagWithPrefix("Data"), "tagWithPrefix(\"Data\")");
   }
}
