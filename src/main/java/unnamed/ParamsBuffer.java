/*
 * Values and thread context elements for a coroutine context, kept in two arrays of the same
 * length with index as a shared cursor starting at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ParamsBuffer {
    public final CoroutineContext owner;
    public final Object[] values;
    public final ThreadContextElement[] handles;
    public int index;

    public ParamsBuffer(int size, CoroutineContext ctx) {
        this.owner = ctx;
        this.values = new Object[size];
        this.handles = new ThreadContextElement[size];
    }
}
