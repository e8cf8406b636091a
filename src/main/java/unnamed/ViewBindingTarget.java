/*
 * Runtime-retained annotation carrying one optional string value, empty by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface ViewBindingTarget {
    String value() default "";
}
