/*
 * Base continuation that holds a coroutine context and, on release, detaches any reusable child of
 * the continuation stored in jobRef. The context comes from the constructor or from the
 * completion. release expects the context to hold a MigrationContext.KEY element and expects
 * jobRef to be a CancellableContinuation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class AbstractContinuation extends BaseContinuation {
    public transient Continuation jobRef;
    public final CoroutineContext contextRef;

    public AbstractContinuation(Continuation completion, CoroutineContext context) {
        super(completion);
        this.contextRef = context;
    }

    public AbstractContinuation(Continuation completion) {
        // With no context given, the completion's context is reused. A null completion leaves
        // contextRef null, so getContext would then fail its non-null check.
        this(completion, (completion != null) ? completion.getContext() : null);
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.contextRef;
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void release() {
        Continuation intercepted = this.jobRef;
        // The detach is skipped when jobRef is null or when it refers to this object itself.
        if (intercepted != null && intercepted != this) {
            KeyedItem element = this.getContext().get(MigrationContext.KEY);
            Intrinsics.checkNotNull(element);
            Dispatcher2 dispatcher = (Dispatcher2) element;
            CancellableContinuation cancellableContinuation = (CancellableContinuation) intercepted;
            AtomicReferenceFieldUpdater updater;
            // Wait until the state is no longer claimed.
            do {
                updater = CancellableContinuation.stateUpdater;
            } while (updater.get(cancellableContinuation) == UnsetState.CLAIMED);
            // The state is read again after the spin ends. Only a ReusableContinuation state has a
            // child to detach; any other state is left untouched.
            Object state = updater.get(cancellableContinuation);
            ReusableContinuation reusable;
            if (state instanceof ReusableContinuation) {
                reusable = (ReusableContinuation) state;
            } else {
                reusable = null;
            }
            if (reusable != null) {
                reusable.detachChild();
            }
        }

        // After any detach work, jobRef is replaced with the shared EmptyContext instance.
        this.jobRef = EmptyContext.INSTANCE;
    }
}
