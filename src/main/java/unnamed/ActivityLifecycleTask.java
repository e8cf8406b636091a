/*
 * Runnable that applies one activity lifecycle change to a LifecycleTracker at the timeMillis
 * given at construction: type 0 handles a pause and every other value a resume. On a pause it logs
 * the time and stores a BackgroundTask as the pause timer's pending task. It posts that task two
 * seconds later and cancels the session timer when sessions are enabled. On a resume it may
 * restart the session clock, removes that pending task and clears the background and new-session
 * flags. It may also retry a trigger URI registration and start a session.
 */
package unnamed;

public final class ActivityLifecycleTask implements Runnable {
    public final int type;
    public final long timeMillis;
    public final LifecycleTracker owner;

    public ActivityLifecycleTask(LifecycleTracker owner, long timeMillis, int type) {
        this.type = type;
        this.timeMillis = timeMillis;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // 0: activity paused, otherwise activity resumed
        switch (this.type) {
            case 0:
                {
                    LifecycleTracker tracker = this.owner;
                    tracker.checkThread();
                    tracker.checkInitialized();
                    MeasurementLogger logger = tracker.logger();
                    long time = this.timeMillis;
                    Long boxedTime = time;
                    logger.verbose.logValue(boxedTime, "Activity paused, time");
                    ContainerHolder containerHolder = tracker.pauseTimer;
                    LifecycleTracker timerOwner = (LifecycleTracker) containerHolder.owner;
                    ((AppInstance) timerOwner.app).clock.getClass();
                    // The BackgroundTask receives both the wall-clock time at which this runnable
                    // runs and the event time; the two differ when this runs after the event.
                    long currentTimeMillis = System.currentTimeMillis();
                    BackgroundTask backgroundTask = new BackgroundTask(containerHolder, currentTimeMillis, time);
                    containerHolder.pendingTask = backgroundTask;
                    // The task is stored in pendingTask before posting, so a resume that runs
                    // within the 2000 ms delay finds it and removes it from the same handler.
                    timerOwner.handler.postDelayed(backgroundTask, 2000L);
                    if (((AppInstance) tracker.app).config.isSessionEnabled()) {
                        tracker.sessionController.timer.cancel();
                    }
                    return;
                }
            default:
                {
                    LifecycleTracker tracker = this.owner;
                    tracker.checkThread();
                    tracker.checkInitialized();
                    MeasurementLogger logger = tracker.logger();
                    long time = this.timeMillis;
                    Long boxedTime = time;
                    logger.verbose.logValue(boxedTime, "Activity resumed, time");
                    AppInstance appInstance = (AppInstance) tracker.app;
                    boolean foregroundRule = appInstance.config.isFlagEnabled(null, MeasurementFlags.FOREGROUND_SESSION_RULE);
                    MeasurementConfig config = appInstance.config;
                    SessionController sessionController = tracker.sessionController;
                    // With the foreground rule on, the session clock restarts at the event time
                    // when sessions are enabled or the tracker needs a new session. With the rule
                    // off, the stored background flag takes the place of needsNewSession.
                    if (foregroundRule) {
                        if (config.isSessionEnabled() || tracker.needsNewSession) {
                            sessionController.tracker.checkThread();
                            sessionController.timer.cancel();
                            sessionController.sessionStartTime = time;
                            sessionController.lastEventTime = time;
                        }
                    } else if (config.isSessionEnabled() || tracker.storage().backgroundFlag.get()) {
                        sessionController.tracker.checkThread();
                        sessionController.timer.cancel();
                        sessionController.sessionStartTime = time;
                        sessionController.lastEventTime = time;
                    }
                    ContainerHolder containerHolder = tracker.pauseTimer;
                    LifecycleTracker timerOwner = (LifecycleTracker) containerHolder.owner;
                    timerOwner.checkThread();
                    BackgroundTask backgroundTask = (BackgroundTask) containerHolder.pendingTask;
                    if (backgroundTask != null) {
                        timerOwner.handler.removeCallbacks(backgroundTask);
                    }
                    // This flag is cleared only after the session check above, which reads it when
                    // the foreground rule is off.
                    timerOwner.storage().backgroundFlag.set(false);
                    timerOwner.checkThread();
                    // Reset only after the foreground-rule branch above has read it.
                    timerOwner.needsNewSession = false;
                    if (((AppInstance) timerOwner.app).config.isFlagEnabled(null, MeasurementFlags.TRIGGER_URI_RETRY) && timerOwner.triggerRegistrar().retryPending) {
                        timerOwner.logger().verbose.log("Retrying trigger URI registration in foreground");
                        timerOwner.triggerRegistrar().retryRegistration();
                    }
                    PaneContent paneContent = tracker.sessionStarter;
                    ((LifecycleTracker) paneContent.owner).checkThread();
                    ValueHolder2 valueHolder2 = (LifecycleTracker) paneContent.owner;
                    // A session start is tried only while the app instance reports enabled, and it
                    // uses a fresh wall-clock reading rather than the event time.
                    if (((AppInstance) valueHolder2.app).isEnabled()) {
                        ((AppInstance) valueHolder2.app).clock.getClass();
                        paneContent.startSession(System.currentTimeMillis());
                    }
                    return;
                }
        }
    }
}
