/*
 * Computes the running JVM's major version once, at class initialisation, from the java.version
 * property. A legacy string such as 1.8.0_292 yields its second field, 8; a modern one such as
 * 17.0.2 yields its first field, 17. If splitting and parsing fail, the leading digits are read
 * instead, and if there are none the result is 6.
 */
package unnamed;

public abstract class JavaVersion {
   public static final int javaVersion = JavaVersion.getMajorJavaVersion();

   // Falls back to 6 when the version cannot be parsed.
   private static int getMajorJavaVersion() {
      String version = System.getProperty("java.version");

      int major;
      try {
         String[] parts = version.split("[._]");
         major = Integer.parseInt(parts[0]);
         if (major == 1 && parts.length > 1) {
            major = Integer.parseInt(parts[1]);
         }
      } catch (NumberFormatException e) {
         major = -1;
      }

      if (major == -1) {
         try {
            StringBuilder digits = new StringBuilder();
            int index = 0;

            while (true) {
               if (index >= version.length()) {
                  break;
               }

               char c = version.charAt(index);
               if (!Character.isDigit(c)) {
                  break;
               }

               digits.append(c);
               ++index;
            }

            // For 17-ea the split leaves 17-ea, which fails to parse, so this scan reads 17.
            major = Integer.parseInt(digits.toString());
         } catch (NumberFormatException e) {
            return 6;
         }
      }

      if (major == -1) {
         return 6;
      }

      return major;
   }
}
