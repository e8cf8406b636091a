/*
 * A runtime-retained annotation that carries a string array and a non-ASCII opt-in flag, which
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringValues {
  String[] value();

  boolean allowUnsafeNonAsciiValues() default false;
}
