/*
 * Adapts a plain Runnable into a scheduler task that carries a scheduled time and a blocking flag;
 * running the task just runs the wrapped Runnable.
 */
package unnamed;

public final class RunnableTask extends SchedulerTask {

    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long nextScheduledExecutionTimeMillis, boolean isBlocking) {
        super(nextScheduledExecutionTimeMillis, isBlocking);
        this.runnable = runnable;
    }

    @Override
    public void run() {
        runnable.run();
    }

    @Override
    public String toString() {
        // Produces text such as Task[Job@hex, 500, Blocking] for a blocking Job runnable, where
        // hex is the runnable's identity hash and 500 is the superclass's submissionTime.
        StringBuilder StringBuilderLocal = new StringBuilder("Task[");
        Class runnableClass = this.runnable.getClass();
        StringBuilderLocal.append(runnableClass.getSimpleName());
        StringBuilderLocal.append('@');
        StringBuilderLocal.append(ObjectDebugUtils.identityHexString(this.runnable));
        StringBuilderLocal.append(", ");
        StringBuilderLocal.append(this.submissionTime);
        StringBuilderLocal.append(", ");
        return StringBuilderUtil.appendAndBuild(StringBuilderLocal, this.isBlocking ? "Blocking" : "Non-blocking", ']');
    }
}
