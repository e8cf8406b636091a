/*
 * Runtime-visible annotation that carries a string value, empty by default, and an encoding that
 * defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringEncodingAnnotation {
    String encoding() default "binary";

    String value() default "";
}
