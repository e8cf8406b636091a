package unnamed;

/**
 * Subclasses supply adapt, which receives the caller's continuation.
 */
public abstract class ValueAdapter implements SuspendFunction
{
    public abstract Object adapt(final AbstractContinuation p0);
}
