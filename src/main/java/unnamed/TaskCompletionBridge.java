/*
 * Wraps a CompletableTask that can be completed by hand or, through the second constructor, by a
 * listener on a pane's task. trySetException completes the task only if it is not already complete
 * and reports whether it did.
 */
package unnamed;

public final class TaskCompletionBridge {
    public final CompletableTask source = new CompletableTask();

    public TaskCompletionBridge() {
    }

    public TaskCompletionBridge(PaneContent paneContent) {
        CompletionListener createHandler = new CompletionListener(this);
        paneContent.getClass();
        // The listener on the pane task runs on DirectExecutor, so it fires on whichever thread
        // completes that task.
        CompletionListener createHandler2 = new CompletionListener(createHandler);
        TaskExecutor executor = DirectExecutor.INSTANCE;
        CompletableTask completableTask = (CompletableTask) paneContent.task;
        completableTask.addListener(executor, createHandler2);
    }

    public final void setException(Exception e) {
        this.source.setException(e);
    }

    public final void setResult(Object obj) {
        this.source.setResult(obj);
    }

    public final boolean trySetException(Exception exc) {
        CompletableTask task = this.source;
        ArgChecks.checkNotNull(exc, "Exception must not be null");
        // The complete check and the writes share the task's lock, so only one caller can complete
        // the task. A later call returns false and leaves the stored exception unchanged.
        synchronized (task.lock) {
            if (task.complete) {
                return false;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Listeners are dispatched outside the lock, after the task is marked complete.
        task.listenerQueue.dispatch(task);
        return true;
    }

    public final void trySetResult(Object obj) {
        this.source.trySetResult(obj);
    }
}
