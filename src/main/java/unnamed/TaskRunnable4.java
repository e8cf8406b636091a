/*
 * Bundles many unrelated jobs into one Runnable, with kind choosing what run does and target
 * holding the object that job acts on, cast to the type it needs. The generic constructors take
 * kind and target, or kind alone and leave target null. The typed constructors fix kind to 12, 13,
 * 15 or 19 and keep only one argument as target. Jobs include draining a task queue, rebuilding a
 * panel menu, cleaning queued references, moving a measurement host into the background,
 * initializing upload components and enabling a shared context holder.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.Reference;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class TaskRunnable4 implements Runnable {
    public final int kind;
    /**
     * Left non-final so an instance built with only a kind can receive its target afterwards.
     */
    public Object target;

    public TaskRunnable4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public TaskRunnable4(int i) {
        this.kind = i;
    }

    public TaskRunnable4(ApiConnection connection, ResultHandler handler) {
        this.kind = 12;
        this.target = handler;
    }

    public TaskRunnable4(ContextHolder listener, LogMessage logMessage, int i, int i2) {
        this.kind = 19;
        this.target = listener;
    }

    public TaskRunnable4(ServiceDelegate task, boolean z) {
        this.kind = 13;
        this.target = task;
    }

    public TaskRunnable4(MeasurementHost host, ProtectedStorageContextProvider provider) {
        this.kind = 15;
        this.target = host;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((StaggeredGridLayoutManager) this.target).K0();
                return;
            case 1: {
                TaskQueue runner = (TaskQueue) this.target;
                // Worker loop: takes the next task while holding the runner's lock, runs it with
                // the lock released, and stops once awaitTaskToRun returns null.
                while (true) {
                    QueuedTask task;
                    synchronized (runner) {
                        task = runner.awaitTaskToRun();
                    }
                    if (task == null) {
                        return;
                    }
                    TaskInfo queue = task.queue;
                    Intrinsics.requireNonNull(queue);
                    boolean loggable = TaskQueue.logger.isLoggable(Level.FINE);
                    long nanos;
                    // Timing is taken only when FINE logging is on, and -1 marks the start time
                    // otherwise; a start of 1000000 ns and an end of 3500000 ns logs
                    // formatDuration(2500000).
                    if (loggable) {
                        ActivityComponentHelper backend = queue.runner.backend;
                        nanos = System.nanoTime();
                        TraceLog.log(task, queue, "starting");
                    } else {
                        nanos = -1;
                    }
                    try {
                        TaskQueue.runTask(runner, task);
                    } catch (Throwable th) {
                        try {
                            // Keep the worker alive on another thread before propagating the failure
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            throw th;
                        } finally {
                            if (loggable) {
                                ActivityComponentHelper backend2 = queue.runner.backend;
                                TraceLog.log(task, queue, "failed a run in ".concat(TraceLog.formatDuration(System.nanoTime() - nanos)));
                            }
                        }
                    }
                    if (loggable) {
                        ActivityComponentHelper backend3 = queue.runner.backend;
                        TraceLog.log(task, queue, "finished run in ".concat(TraceLog.formatDuration(System.nanoTime() - nanos)));
                    }
                }
            }
            case 2: {
                // Clicks the view reached through the layout's fields, then jumps its drawables to
                // their current state so no click animation is left in progress.
                View v = ((TextInputLayout) this.target).c0.g0;
                v.performClick();
                v.jumpDrawablesToCurrentState();
                return;
            }
            case 3:
                ((Toolbar) this.target).v();
                return;
            case 4: {
                MenuHost menuHost = (MenuHost) this.target;
                PanelCallback callback = menuHost.callback;
                Menu menu = menuHost.getMenu();
                // Updates are paused only when the menu is a MenuBuilder, which batches the clear
                // and the rebuild; finally resumes them even if a callback throws.
                MenuBuilder builder = menu instanceof MenuBuilder ? (MenuBuilder) menu : null;
                if (builder != null) {
                    builder.pauseUpdates();
                }
                try {
                    menu.clear();
                    // If creating panel 0 returns false, prepare is never called; either false
                    // leaves the menu cleared rather than half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, (View) null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (builder != null) {
                        builder.resumeUpdates();
                    }
                }
            }
            case 5: {
                // The scheduled flag is reset under this runnable's own lock before any queue
                // work.
                synchronized (this) {
                    ((AttachTracker) this.target).scheduled = false;
                }
                // Drains every reference currently queued; only CleanableReference entries are
                // cleaned, and other types are simply dropped from the queue.
                while (true) {
                    Reference remove = AttachTracker.referenceQueue.poll();
                    if (remove != null) {
                        if (remove instanceof CleanableReference) {
                            ((CleanableReference) remove).clean();
                        }
                    } else {
                        break;
                    }
                }
                // For a detached view the attach listener is removed before being added, so
                // repeated passes do not stack copies, and refresh waits; an attached view is
                // refreshed now.
                if (!((AttachTracker) this.target).view.isAttachedToWindow()) {
                    ((AttachTracker) this.target).view.removeOnAttachStateChangeListener(AttachTracker.attachListener);
                    ((AttachTracker) this.target).view.addOnAttachStateChangeListener(AttachTracker.attachListener);
                    return;
                }
                ((AttachTracker) this.target).refresh();
                return;
            }
            case 6:
                ((ScrollController) this.target).update(0);
                return;
            case 7:
                ((ViewPager) this.target).setScrollState(0);
                ((ViewPager) this.target).t();
                return;
            case 8:
                ((AlertDialogWrapper) ((ContainerHolder) this.target).first).show();
                return;
            case 9:
                ((ConnectionManager) this.target).process();
                return;
            case 10: {
                ConnectionManager manager = (ConnectionManager) ((TypedDelegate) this.target).target;
                Logger2 client = manager.client;
                // The reason is built from the client's runtime class name: a client of class a.B
                // gets "a.B disconnecting because it was signed out.".
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            case 11:
                ((ServiceHost) this.target).listener.onResult(new Status2(4));
                return;
            case 12:
                throw null;
            case 13:
                ((ServiceDelegate) this.target).host.performWork();
                return;
            case 14: {
                BackgroundTask task2 = (BackgroundTask) this.target;
                ContainerHolder holder = task2.holder;
                ((AppMeasurement) holder.second).checkThread();
                AppMeasurement measurement = (AppMeasurement) holder.second;
                measurement.diagnostics().debug.log("Application going to the background");
                measurement.getPreferences().backgroundFlag.set(true);
                measurement.checkThread();
                measurement.inBackground = true;
                AppInstance app = (AppInstance) measurement.app;
                if (!app.config.isRestricted()) {
                    boolean endFirst = app.config.isEnabled(null, Flags.backgroundOrder);
                    long eventTime = task2.eventTime;
                    SessionTracker tracker = measurement.sessionTracker;
                    // Unless config is restricted, the session ends at the task's event time and
                    // its timer is cancelled; the backgroundOrder flag decides which of the two
                    // comes first.
                    if (endFirst) {
                        tracker.end(eventTime, false, false);
                        tracker.timer.cancel();
                    } else {
                        tracker.timer.cancel();
                        tracker.end(eventTime, false, false);
                    }
                }
                Diagnostics diagnostics = measurement.diagnostics();
                Long timestamp = task2.timestampMillis;
                diagnostics.info.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                Config config = app.config;
                Flag triggerFlag = Flags.triggers;
                // Trigger events are posted only when the triggers flag passes both config checks
                // and the client is local or reports a version code of at least 242600; a remote
                // client at 242599 is skipped.
                if (config.isEnabled(null, triggerFlag)) {
                    TriggerManager triggerManager = measurement.getTriggerManager();
                    triggerManager.checkThread();
                    triggerManager.checkInitialized();
                    AppInstance handle = (AppInstance) triggerManager.app;
                    if (handle.config.isEnabled(null, triggerFlag)) {
                        ServiceClient client = ProtoRegistry.getClient(handle);
                        if (!client.isRemote() || client.getServiceInfo().getVersionCode() >= 242600) {
                            ServiceClient subClient = ProtoRegistry.getClient(handle);
                            AnalyticsEvent triggers = subClient.createEvent(true);
                            subClient.post(new ServiceTask(subClient, triggers, 1));
                        }
                    }
                }
                return;
            }
            case 15: {
                MeasurementHost host = (MeasurementHost) this.target;
                host.getScheduler().checkThread();
                // Components are created, initialized and attached to the host in a fixed order; a
                // null sync request makes Preconditions.checkNotNull throw before any later
                // component exists.
                host.delegate = new TypedDelegate(host);
                AnalyticsService store = new AnalyticsService(host);
                store.initialize();
                host.store = store;
                Config hostConfig = host.getConfig();
                SyncRequest request = host.syncRequest;
                Preconditions.checkNotNull(request);
                hostConfig.syncRequest = request;
                UploadStorage storage = new UploadStorage(host);
                storage.initialize();
                host.uploadStorage = storage;
                UploadValidator validator = new UploadValidator(host);
                validator.initialize();
                host.validator = validator;
                ClientRpcChannel channel = new ClientRpcChannel(host, 1);
                channel.initialize();
                host.rpcChannel = channel;
                UploadDispatcher dispatcher = new UploadDispatcher(host);
                dispatcher.initialize();
                host.dispatcher = dispatcher;
                host.serviceDelegate = new ServiceDelegate(host);
                // A mismatch between initialized and expected counts is only logged; initialized
                // is still set to true.
                if (host.initializedCount != host.expectedCount) {
                    Diagnostics hostDiagnostics = host.diagnostics();
                    Integer initialized = host.initializedCount;
                    Integer expected = host.expectedCount;
                    hostDiagnostics.error.logValues("Not all upload components initialized", initialized, expected);
                }
                host.initialized = true;
                host.getScheduler().checkThread();
                AnalyticsService br = host.store;
                MeasurementHost.ensureInitialized(br);
                br.prepare();
                AnalyticsService br2 = host.store;
                MeasurementHost.ensureInitialized(br2);
                br2.checkThread();
                br2.checkInitialized();
                // Stale trigger URIs are pruned only when a database exists and the TTL flag is
                // nonzero. The abs() bound removes rows both too old and too far ahead: with a
                // current time of 10000 and a TTL of 3000, rows below 7000 or above 13000 are
                // deleted.
                if (br2.hasDatabase()) {
                    Flag ttlFlag = Flags.triggerUriTtl;
                    if (((Long) ttlFlag.get(null)).longValue() != 0L) {
                        SQLiteDatabase database = br2.getDatabase();
                        ((AppInstance) br2.app).clock.getClass();
                        int deleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(ttlFlag.get(null))});
                        if (deleted > 0) {
                            Diagnostics storeDiagnostics = br2.diagnostics();
                            Integer rowsDeleted = deleted;
                            storeDiagnostics.verbose.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // First run time is recorded only while it is still 0, so later starts keep the
                // original value.
                if (host.uploadStorage.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = host.uploadStorage.firstRunTime;
                    host.getClock().getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                // Pending work starts only after the store is prepared and the first run time is
                // set.
                host.performWork();
                return;
            }
            case 16: {
                Context k = (Context) this.target;
                AtomicReference reference = BackgroundClient.current;
                try {
                    ContextHolder holder3;
                    // The shared ContextHolder is created at most once under the class lock, from
                    // the first Context seen; later runs reuse it even when given another context.
                    synchronized (ContextHolder.class) {
                        if (ContextHolder.instance == null) {
                            DefaultProvider provider = DefaultProvider.INSTANCE;
                            ContextHolder.instance = new ContextHolder(k);
                        }
                        holder3 = ContextHolder.instance;
                    }
                    // Enabling and updating happen under the instance's own lock; a
                    // SecurityException from any step here ends the job silently.
                    synchronized (holder3) {
                        holder3.enabled = true;
                        holder3.update();
                    }
                } catch (SecurityException ignored) {
                }
                return;
            }
            case 17:
                // Any Exception from refresh is swallowed, so this job never propagates it.
                try {
                    ((BackgroundClient) this.target).client.refresh();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 18: {
                AppInstance instance = (AppInstance) this.target;
                AppHelper helper = instance.helper;
                AppInstance.checkHelper(helper);
                helper.checkThread();
                // Only an eligibility state of exactly 1 starts registration, on a new thread
                // running a WorkerRunnable of kind 3 over the trigger manager; any other state
                // logs a warning.
                if (helper.eligibilityState() == 1L) {
                    TriggerManager category = instance.triggerManager;
                    AppInstance.checkTriggerManager(category);
                    WorkerRunnable runnable = new WorkerRunnable(3);
                    runnable.target = category;
                    new Thread(runnable).start();
                    return;
                }
                Diagnostics instanceDiagnostics = instance.diagnostics;
                AppInstance.checkDiagnostics(instanceDiagnostics);
                instanceDiagnostics.warn.log("registerTrigger called but app not eligible");
                return;
            }
            default:
                ((ContextHolder) this.target).notifyChanged();
                return;
        }
    }
}
