/*
 * Routes a task's outcome into completer: success sets the result, failure sets the exception, and
 * cancellation marks it cancelled. dispatch completes nothing itself. It queues work on the
 * executor: a CallbackTask with code 17 when mode is 0, or a ContextualRequestCallback with code
 * 16 for any other mode. Each one is given this adapter and the finished task.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackAdapter implements CompletionListener, SuccessListener, FailureListener, CanceledListener {
    public final int mode;
    public final Executor executor;
    public final ResultCallback callback;
    public final PendingTask completer;

    public CallbackAdapter(Executor executor, ResultCallback callback, PendingTask completer, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.callback = callback;
        this.completer = completer;
    }

    @Override
    public final void dispatch(PendingTask result) {
        switch (this.mode) {
            default: {
                ContextualRequestCallback nestedCallback = new ContextualRequestCallback(16, this, result, false);
                this.executor.execute(nestedCallback);
                break;
            }
            // This is the last case, so the missing break changes nothing.
            case 0: {
                CallbackTask callbackTask = new CallbackTask(17, this, result, false);
                this.executor.execute(callbackTask);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        this.completer.set(result);
    }

    @Override
    public void onFailure(Exception exception) {
        this.completer.setException(exception);
    }

    @Override
    public void onCanceled() {
        this.completer.setCancelled();
    }
}
