/*
 * Contract for a transformable value. animate runs a suspend block at a MutatePriority, and
 * transformValue maps one float to another. isEnabled and isVisible default to true.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScaleTransformer {
    Object animate(MutatePriority priority, Function2 suspendFunction2, Continuation continuation);

    boolean isReversed();

    default boolean isEnabled() {
        return true;
    }

    default boolean isVisible() {
        return true;
    }

    float transformValue(float value);
}
