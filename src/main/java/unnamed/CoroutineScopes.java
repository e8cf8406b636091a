/*
 * Returns the coroutine scope tied to a lifecycle, creating it at most once per holder even when
 * called from several threads. The scope lives in an AtomicReference inside the lifecycle's scope
 * holder. A new candidate gets a fresh job plus the main immediate dispatcher, and only the caller
 * whose compare-and-set succeeds launches the registration task and returns that scope.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class CoroutineScopes {
    public static final LifecycleScope coroutineScopeOf(LifecycleOwnerRef lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        ValueHolder2 holder = lifecycle.getScopeHolder();
        Intrinsics.checkNotNullParameter(holder, "<this>");
        while (true) {
            AtomicReference value = (AtomicReference) holder.value;

            LifecycleScope existing = (LifecycleScope) value.get();
            // Fast path that reuses a scope any earlier caller already published.
            if (existing != null) {
                return existing;
            }

            ParentJob job = NotificationCreateMapper.newJob();
            DispatcherSet dispatchers = DispatcherHolder.instance;
            ScopeContext context = ContextCombiner.plus(job, MainDispatchers.main.immediate);
            LifecycleScope newScope = new LifecycleScope(holder, context);

            do {
                // The slot is set only while it is still null. If another thread got there first,
                // the inner loop ends, newScope is dropped, and the outer loop reads and returns
                // the winner's scope.
                if (value.compareAndSet(null, newScope)) {
                    DispatcherSet dispatchers2 = DispatcherHolder.instance;
                    CoroutineLauncher.launch(newScope, MainDispatchers.main.immediate, null, new ScopeRegisterTask(newScope, null), 2);

                    return newScope;
                }
            } while (value.get() == null);
        }
    }
}
