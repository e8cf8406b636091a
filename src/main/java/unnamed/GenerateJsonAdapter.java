/*
 * Kept at runtime, so reflection can read generateAdapter from annotated types.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface GenerateJsonAdapter {
    public abstract boolean generateAdapter();
}
