/*
 * Shared defaults: a zero "not set" int and a long that packs two NaN floats into one unset pair.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public abstract class DefaultValues {
    public static final int NOT_SET = 0;
    public static final long NAN_BITS = InlineClassHelperKt.packFloats(Float.NaN, Float.NaN);
}
