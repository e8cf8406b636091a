/*
 * Static helpers for coroutine scopes. They wrap a context into a scope, cancel or query a scope
 * through the job stored under the job key, run a suspend block through a continuation wrapper,
 * and lazily create one shared executor. cancelScope and isScopeActive both depend on the job key
 * that wrapScope guarantees.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class CoroutineUtils {
    public static ThreadPoolExecutor executor;

    public static final ScopedContext wrapScope(CoroutineContext2 block) {
        // Adds a fresh job when the context has none, so a scope built here can always be
        // cancelled by cancelScope.
        return new ScopedContext(block.get(JobKey.KEY) == null ? block.plus(JobFactory.create()) : block);
    }

    public static final void cancelScope(CoroutineScope block, CancellationException cause) {
        JobHandle job = (JobHandle) block.getCoroutineContext().get(JobKey.KEY);
        if (job != null) {
            job.cancel(cause);
        } else {
            // A scope without a job has nothing to cancel, so the call fails instead of doing
            // nothing.
            throw new IllegalStateException(("Scope cannot be cancelled because it does not have a job: " + block).toString());
        }
    }

    public static final Object runSuspending(final SuspendFunction2 block, Continuation2 completion) {
        ContinuationWrapper wrapper = new ContinuationWrapper(completion, completion.getContext());
        // The wrapper carries the caller's continuation and context. The result is either the
        // block's value or the suspension marker, and it is handed straight back either way.
        Object result = ScopeCoroutineRunner.run(wrapper, wrapper, block);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return result;
    }

    public static final boolean isScopeActive(CoroutineScope block) {
        JobHandle job = (JobHandle) block.getCoroutineContext().get(JobKey.KEY);
        // A scope without a job counts as active.
        return job != null ? job.isActive() : true;
    }

    public static ThreadPoolExecutor getExecutor() {
        if (executor == null) {
            // One core thread and one maximum thread with an unbounded queue, so tasks run one at
            // a time in submission order. Because core timeout is allowed, the thread ends after
            // 10 idle seconds and is recreated on demand.
            executor = new ThreadPoolExecutor(1, 1, 10L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory(4));
            executor.allowCoreThreadTimeOut(true);
        }

        return executor;
    }
}
