/*
 * A runtime-retained annotation naming a class in value, readable by reflection, with nullSafe
 * defaulting to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TypeAdapterBinding {

    boolean nullSafe() default true;

    Class<?> value();
}
