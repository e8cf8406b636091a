/*
 * Runtime-visible annotation giving a required name plus optional alternates, empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AlternateNames {
   String[] alternate() default {};

   String value();
}
