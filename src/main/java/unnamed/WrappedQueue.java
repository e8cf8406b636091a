/*
 * A JobHandle coroutine that passes its context and active flag to CoroutineBase.
 */
package unnamed;

public class WrappedQueue extends CoroutineBase implements JobHandle {
    public WrappedQueue(CoroutineContext2 context, boolean active) {
        super(context, active);
    }
}
