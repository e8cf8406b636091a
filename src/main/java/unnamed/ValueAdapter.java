/*
 * An abstract suspend-function type whose adapt method takes a ContinuationImpl and returns an
 * Object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;
public abstract class ValueAdapter implements SuspendFunction
{
    public abstract Object adapt(final ContinuationImpl continuation);
}
