/*
 * Runtime-visible annotation naming a binder class, DefaultBinder unless with is set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface BindWith {
    Class with() default DefaultBinder.class;
}
