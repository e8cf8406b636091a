/*
 * Runtime-retained annotation carrying one string value, which is empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface Description {
  String value() default "";
}
