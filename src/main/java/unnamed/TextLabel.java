/*
 * Runtime-visible annotation carrying a single text value, which may be omitted.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextLabel {
   String value() default "";
}
