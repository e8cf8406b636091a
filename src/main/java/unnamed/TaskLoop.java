/*
 * Base for a task loop that tracks a use count and runs queued tasks one at a time from a lazily
 * created queue. usageCount packs two tallies into one long: a true flag moves it by 4294967296
 * (2^32), a false flag by 1.
 */
package unnamed;

public abstract class TaskLoop extends a60 {
    public static final int COUNT_ZERO;
    public long usageCount;
    public boolean shutdownRequested;
    public TaskQueue2 taskQueue;

    public void scheduleDelayed(long j, fq0 task) {
        xf0.g0.z0(j, task);
    }

    static {
        COUNT_ZERO = 0;
    }

    public final void decrementUseCount(boolean z) {
        // Example: one true increment and one false give 4294967297. Decrementing both brings it
        // back to 0, and shutdown then runs because the false increment set shutdownRequested.
        this.usageCount -= z ? 4294967296L : 1;
        if (this.usageCount > 0) {
            return;
        }
        if (this.shutdownRequested) {
            shutdown();
        }
    }

    public abstract Thread getThread();

    public final void incrementUseCount(boolean z) {
        this.usageCount += z ? 4294967296L : 1;
        if (!z) {
            this.shutdownRequested = true;
        }
    }

    public final boolean isUnconfined() {
        return this.usageCount >= 4294967296L;
    }

    public abstract long getNextTime();

    public abstract void shutdown();

    /**
     * Runs at most one task, on the calling thread. It returns false when no queue exists yet or
     * the queue is empty.
     */
    public final boolean processNextTask() {
        if (this.taskQueue == null) {
            return false;
        }
        nk0 task = (nk0) (this.taskQueue.isEmpty() ? null : this.taskQueue.removeFirst());
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public final void enqueueTask(nk0 task) {
        TaskQueue2 taskQueue2 = this.taskQueue;
        if (taskQueue2 == null) {
            taskQueue2 = new TaskQueue2();
            this.taskQueue = taskQueue2;
        }
        taskQueue2.addLast(task);
    }
}
