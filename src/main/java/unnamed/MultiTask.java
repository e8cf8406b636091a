/*
 * Bundles many unrelated background jobs into one Runnable: the final kind picks a branch in run()
 * and toString(), and the primary and secondary operands are cast to whatever types that branch
 * expects. The constructor used must therefore place operands of the right types for the chosen
 * kind, and some constructors swap the order in which they store their arguments. Most branches
 * only read the operands. The sequential-executor branch also writes primary while a queued task
 * runs, so that toString can report it. The longer branches are split into drainQueue, failTask,
 * publishEntry and onServiceConnected, which cast secondary the same way run does.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media.MediaBrowserServiceCompat;

import com.garrinix.android.baco.activity.BacoScannerActivity;
import com.garrinix.android.popup.PopupView;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.zxing.Result;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import me.dm7.barcodescanner.core.BarcodeScannerView;
import me.dm7.barcodescanner.core.CameraPreview;
import me.dm7.barcodescanner.zxing.ZXingScannerView;

// Shared Runnable whose work is selected by kind; primary and secondary hold the task's operands.
public final class MultiTask implements Runnable {
    /**
     * Selects the branch in both run and toString; values 0 through 28 have their own cases, and
     * any other value falls to the default, which treats primary as a HashSet and secondary as a
     * HashSetConsumer.
     */
    public final int kind;
    /**
     * First operand; its type depends on kind, and for kind 11 it holds the task currently being
     * run by drainQueue, or null between tasks.
     */
    public Object primary;
    /**
     * Second operand; for most kinds this is the owner object whose state the branch reads or
     * changes.
     */
    public Object secondary;

    /**
     * Only kinds 0 and 11 produce custom text; every other kind uses Object's default
     * representation.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 0:
                // Builds a helper named after this class, links a new ConsentToggle after its
                // current target, moves the target to that node and attaches the trigger operand
                // to it before rendering.
                AccountAction toggle = new AccountAction(MultiTask.class.getSimpleName());
                ConsentToggle next = new ConsentToggle();
                ((ConsentToggle) toggle.target).next = next;
                toggle.target = next;
                next.trigger = (TriggerTask) secondary;
                return toggle.toString();
            case 11:
                Runnable task = (Runnable) primary;
                // Shows the running task when there is one; otherwise maps the executor state 1 to
                // IDLE, 2 to QUEUING, 3 to QUEUED and 4 to RUNNING, and any other value to the
                // text null. For example, state 3 with no running task gives
                // SequentialExecutorWorker{state=QUEUED}.
                String worker = task != null ? "SequentialExecutorWorker{running=" + task + "}" : "SequentialExecutorWorker{state=" + (((SequentialExecutor) secondary).state != 1 ? ((SequentialExecutor) secondary).state != 2 ? ((SequentialExecutor) secondary).state != 3 ? ((SequentialExecutor) secondary).state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE") + "}";
                return worker;
            default:
                return super.toString();
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Waits for the registration future first; the trigger task is told of a failure
                // and the manager is left untouched in that case.
                PendingFuture future = (PendingFuture) primary;
                TriggerTask task = (TriggerTask) secondary;
                try {
                    FutureHelper.awaitResult(future);
                } catch (ExecutionException e) {
                    // ExecutionException is unwrapped so the handler receives the underlying cause
                    // rather than the wrapper.
                    task.onFailure(e.getCause());
                    return;
                } catch (RuntimeException | Error re) {
                    task.onFailure(re);
                    return;
                }
                TriggerManager triggerManager = (TriggerManager) task.second;
                triggerManager.checkReady();
                // The config flag decides whether the successful registration is recorded in
                // preferences or only logged.
                boolean usePref = ((AppInstance) triggerManager.appInstance).config.getBoolean(null, Flags.TRIGGER_FLAG);
                TriggerRegistration info = (TriggerRegistration) task.first;
                if (usePref) {
                    // The stored map is keyed by trigger id; put replaces any earlier timestamp
                    // for the same id, and the whole map is written back afterwards.
                    SparseArray<Long> triggers = triggerManager.getPreferences().getTriggers();
                    triggers.put(info.triggerId, info.timestamp);
                    triggerManager.getPreferences().setTriggers(triggers);
                    triggerManager.registering = false;
                    triggerManager.triggerState = 1;
                    triggerManager.getDiagnostics().infoLogger.log(info.uri, "Successfully registered trigger URI");
                    triggerManager.updateTriggers();
                    return;
                }
                // On both paths registering is cleared before updateTriggers runs again.
                triggerManager.registering = false;
                triggerManager.updateTriggers();
                triggerManager.getDiagnostics().infoLogger.log(info.uri, "registerTriggerAsync ran. uri");
                return;
            case 1:
                // Notifies the menu listener, if any, before trying to show the overflow popup.
                androidx.appcompat.widget.a disp = (androidx.appcompat.widget.a) secondary;
                if (disp.Z != null) {
                    MenuActionListener o = disp.Z.listener;
                    if (o != null) {
                        o.onMenuAttached(disp.Z);
                    }
                }
                View v = (View) disp.e0;
                OverflowMenuPopup popup0 = (OverflowMenuPopup) primary;
                // The popup is shown only while the view is attached to a window, meaning it has a
                // window token; a popup without a menu is never shown, and q0 is set only when the
                // popup is shown here or was already showing.
                if (v != null && v.getWindowToken() != null) {
                    if (!popup0.isShowing()) {
                        if (popup0.menu != null) {
                            popup0.show(0, 0, false, false);
                            disp.q0 = popup0;
                        }
                    } else {
                        disp.q0 = popup0;
                    }
                }
                // s0 is cleared on every path, whether or not the popup was shown.
                disp.s0 = null;
                return;
            case 2:
                AuthFragment authFragment = (AuthFragment) secondary;
                AuthViewModel authViewModel = authFragment.viewModel;
                // The result holder is created lazily on first use, so an earlier result in the
                // same holder is overwritten by setResult.
                if (authViewModel.holder == null) {
                    authViewModel.holder = new ResultHolder();
                }
                authViewModel.holder.setResult((AuthResult) primary);
                return;
            case 3:
                try {
                    // Retries by reflection on a fresh instance of the same class, which must have
                    // a public no-argument constructor and a public execute(Object[]) method.
                    Class<?> taskClass = ((BaseAsyncTask) primary).getClass();
                    AppLogger.debug("GarrinixExceptionHandler", "Retrying Network Request: ".concat(taskClass.getSimpleName()));
                    Object task2 = taskClass.getConstructor(new Class[0]).newInstance(new Object[0]);
                    // The argument array is wrapped in a one-element Object[] so invoke passes it
                    // as the single varargs parameter instead of spreading its elements.
                    taskClass.getMethod("execute", Object[].class).invoke(task2, new Object[]{(Object[]) secondary});
                    return;
                } catch (NoSuchMethodException | InvocationTargetException | InstantiationException | IllegalArgumentException | IllegalAccessException e2) {
                    AppLogger.error("GarrinixExceptionHandler", "AsyncTask Retry Error: ");
                    return;
                }
            case 4:
                CameraSetup setup = (CameraSetup) secondary;
                BarcodeScannerView scannerView = ((ScannerHolder) setup.holder).scanner;
                Camera camera = (Camera) primary;
                // A null camera is passed on as null instead of being wrapped.
                scannerView.setupCameraPreview(camera != null ? new CameraWrapper(camera, setup.settings) : null);
                return;
            case 5:
                ((CallbackItem) primary).task.start();
                // Lock order is the item's lock first and then the dispatcher; the failure is
                // reported only if an equal entry is still registered.
                synchronized (((CallbackItem) primary).lock) {
                    synchronized ((Dispatcher) secondary) {
                        CallbackRegistry registry = ((Dispatcher) secondary).queue;
                        CallbackEntry entry = new CallbackEntry((CallbackItem) primary, CallbackExecutors.DIRECT);
                        if (registry.entries.contains(entry)) {
                            try {
                                ((CallbackItem) primary).onLoadFailed(((Dispatcher) secondary).failure, 5);
                            } catch (Throwable t) {
                                // Any throwable from onLoadFailed is wrapped and rethrown, which
                                // also skips decrementPending below.
                                throw new CallbackFailedException(t);
                            }
                        }
                        ((Dispatcher) secondary).decrementPending();
                    }
                }
                return;
            case 6:
                ExecutorConfig exec = (ExecutorConfig) secondary;
                // With strictMode set, any network access on this thread kills the process through
                // penaltyDeath.
                if (exec.strictMode) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                // A throwable from the wrapped task is caught here and does not leave this
                // thread's run method.
                try {
                    ((Runnable) primary).run();
                    return;
                } catch (Throwable t) {
                    exec.executor.getClass();
                    Log.isLoggable("GlideExecutor", 6);
                    return;
                }
            case 7:
                // intercepted makes the continuation resume through its dispatcher, and the result
                // carries the secondary throwable as a failure.
                IntrinsicsKt.intercepted((ExceptionContinuationImpl) primary).resumeWith(ResultKt.failure((Throwable) secondary));
                return;
            case 8:
                ActivityComponentHelper holder = (ActivityComponentHelper) primary;
                Store store = (Store) secondary;
                // Connections are keyed by the messenger's binder; removing one also unlinks its
                // death notification, and the flags argument 0 is the standard value.
                ConnectionRecord connection = (ConnectionRecord) ((MediaBrowserServiceCompat) store.service).Y.remove(((Messenger) holder.messenger).getBinder());
                if (connection != null) {
                    ((Messenger) connection.holder.messenger).getBinder().unlinkToDeath(connection, 0);
                }
                return;
            case 9:
                // The rect takes the frame's visible bounds, but its left edge is replaced by the
                // frame's on-screen x coordinate.
                Rect rect = new Rect();
                PopupHolder holder2 = (PopupHolder) secondary;
                View anchor = holder2.anchor;
                FrameLayout frame = (FrameLayout) anchor;
                frame.getGlobalVisibleRect(rect);
                int[] loc = new int[2];
                frame.getLocationOnScreen(loc);
                rect.left = loc[0];
                ViewGroup parent = (ViewGroup) primary;
                PopupView.BubbleView bubble = (PopupView.BubbleView) holder2.bubble;
                // Both -2 arguments are ViewGroup.LayoutParams.WRAP_CONTENT, so the bubble sizes
                // itself.
                parent.addView((View) bubble, -2, -2);
                // Positioning is deferred to a pre-draw listener that receives the rect, so it
                // runs once the bubble has been measured.
                bubble.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, rect, 0));
                // pending is cleared as soon as the bubble is added, before the listener has run.
                holder2.pending = false;
                return;
            case 10:
                ((CancellableWaiter) secondary).complete((Outcome) primary);
                return;
            case 11:
                // RuntimeExceptions are handled inside drainQueue; an Error resets the executor to
                // IDLE (state 1) under the queue lock so later submissions can start a new drain,
                // and is then rethrown.
                try {
                    drainQueue();
                    return;
                } catch (Error th) {
                    synchronized (((SequentialExecutor) secondary).queue) {
                        ((SequentialExecutor) secondary).state = 1;
                    }
                    throw th;
                }
            case 12:
                publishEntry();
                return;
            case 13:
                ZXingScannerView zXingScannerView = (ZXingScannerView) secondary;
                // The handler is taken and the field cleared first, so a later result for the same
                // view finds null and is not delivered again.
                ScannerActivityRef handler = zXingScannerView.w0;
                zXingScannerView.w0 = null;
                CameraPreview preview = zXingScannerView.b0;
                if (preview != null) {
                    preview.d();
                }
                if (handler != null) {
                    String value = ((Result) primary).getText();
                    BacoScannerActivity act = (BacoScannerActivity) handler;
                    Intent result = new Intent();
                    result.putExtra("extra_barcode_value", value);
                    // -1 is Activity.RESULT_OK; the scanned text travels in the
                    // extra_barcode_value extra.
                    act.setResult(-1, result);
                    if (act.finishAfterScanning) {
                        act.finish();
                        return;
                    } else {
                        // Without finishAfterScanning, the activity is finished through a
                        // FinishRunnable posted 2000 ms later on the current thread's Handler.
                        new Handler().postDelayed(new FinishRunnable(act, 3), (long) 2000);
                        return;
                    }
                }
                return;
            case 14:
                SignInCallback callback = (SignInCallback) primary;
                // A status code of 0 counts as success; any other code fails the callbacks with
                // that status directly.
                boolean status = callback.status.code == 0;
                ServiceHost broker = (ServiceHost) secondary;
                if (status) {
                    ResolveResult resolve = callback.resolve;
                    Preconditions.checkNotNull(resolve);
                    Status result2 = resolve.status;
                    // A successful sign-in whose resolve status is non-zero still fails, using the
                    // resolve status.
                    if (result2.code != 0) {
                        String resolveStatus = String.valueOf(result2);
                        new Exception();
                        "Sign-in succeeded with resolve account failure: ".concat(resolveStatus);
                        broker.callbacks.fail(result2);
                    } else {
                        ConnectionCallbacks cb = broker.callbacks;
                        IBinder binder = resolve.binder;
                        AccountAccessor accessor = null;
                        if (binder != null) {
                            int i = Constants.version;
                            // queryLocalInterface returns the in-process implementation when there
                            // is one; otherwise the binder is wrapped in a proxy for the accessor
                            // interface.
                            IInterface iin = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (iin instanceof AccountAccessor) {
                                accessor = (AccountAccessor) iin;
                            } else {
                                accessor = new RemoteBinderProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        cb.getClass();
                        // Both an accessor and scopes are required; if either is missing the
                        // callbacks fail with a new Status(4).
                        if (accessor != null && broker.scopes != null) {
                            cb.accountAccessor = accessor;
                            cb.scopes = broker.scopes;
                            // The client is notified right away only if already connected;
                            // otherwise the accessor and scopes are just stored on the callbacks.
                            if (cb.connected) {
                                ServiceClient client = cb.serviceClient;
                                ((ServiceClient) client).notifyConnected(cb.accountAccessor, cb.scopes);
                            }
                        } else {
                            new Exception();
                            Status status2 = new Status(4);
                            cb.fail(status2);
                        }
                    }
                } else {
                    broker.callbacks.fail(callback.status);
                }
                // The client is disconnected on every path through this case, success or failure.
                broker.client.disconnect();
                return;
            case 15:
                ReferenceQueue<ScopedCloseable> referenceQueue = (ReferenceQueue) primary;
                // Blocks on the reference queue until the tracked set is empty; an interrupt is
                // ignored and the wait starts again.
                while (!((Set) secondary).isEmpty()) {
                    try {
                        ScopedPhantomReference<?> next2 = (ScopedPhantomReference<?>) referenceQueue.remove();
                        // A reference is cleared only if its registry still held it, so a
                        // reference already removed there is skipped.
                        if (next2.registry.remove(next2)) {
                            next2.clear();
                            next2.cleanup.getClass();
                        }
                    } catch (InterruptedException e4) {
                    }
                }
                return;
            case 16:
                CallbackAdapter adapter = (CallbackAdapter) secondary;
                ListenableFuture next3;
                try {
                    // Applies the continuation to the finished future; a CallbackException whose
                    // cause is an Exception passes that cause to the completer, otherwise the
                    // CallbackException itself.
                    next3 = (ListenableFuture) adapter.callback.apply((ListenableFuture) primary);
                } catch (CallbackException e5) {
                    if (e5.getCause() instanceof Exception) {
                        adapter.completer.setException((Exception) e5.getCause());
                        return;
                    } else {
                        adapter.completer.setException(e5);
                        return;
                    }
                } catch (Exception e6) {
                    adapter.completer.setException(e6);
                    return;
                }
                // A null continuation result is turned into a failure rather than letting the
                // chained listener registration below hit null.
                if (next3 == null) {
                    adapter.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The adapter is registered as success, failure and completion listener on a
                // direct executor.
                Executor executor = DirectExecutor.DIRECT;
                next3.addOnSuccessListener(executor, adapter);
                next3.addOnFailureListener(executor, adapter);
                next3.queue.enqueue(new ListenerRecord(executor, (CompletionListener) adapter));
                // notifyIfComplete makes a future that has already finished deliver to the
                // listeners just added.
                next3.notifyIfComplete();
                return;
            case 17:
                // Sends a bundle holding package_name through transaction code 1 of the callback
                // binder; a null reply or any exception is only logged.
                ReferrerRequest request = (ReferrerRequest) secondary;
                TypedDelegate delegate = (TypedDelegate) request.delegate;
                AppInstance inst = (AppInstance) delegate.target;
                ServiceState state = inst.serviceState;
                AppInstance.checkInitialized(state);
                state.checkReady();
                RemoteCallbackInterface callback2 = (RemoteCallbackInterface) primary;
                Diagnostics diag = inst.diagnostics;
                Bundle data = new Bundle();
                data.putString("package_name", (String) request.packageName);
                try {
                    BaseProxy proxy = (ReferrerProxy) callback2;
                    Parcel data2 = proxy.createRequestParcel();
                    ParcelUtils.writeBundle(data2, data);
                    Parcel reply = proxy.transact(data2, 1);
                    Bundle result3 = (Bundle) ParcelUtils.readTyped(reply, Bundle.CREATOR);
                    // The reply parcel is recycled once the bundle has been read from it.
                    reply.recycle();
                    if (result3 == null) {
                        AppInstance.checkInitialized(diag);
                        diag.errorLogger.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e7) {
                    AppInstance.checkInitialized(diag);
                    String message = e7.getMessage();
                    diag.errorLogger.log(message, "Exception occurred while retrieving the Install Referrer");
                }
                // After the exchange, the service state is checked again and the branch then ends
                // by throwing IllegalStateException whatever the outcome.
                ServiceState state2 = ((AppInstance) delegate.target).serviceState;
                AppInstance.checkInitialized(state2);
                state2.checkReady();
                throw new IllegalStateException("Unexpected call on client side");
            case 18:
                // Delivers the future to the completer's result handler while holding the record's
                // lock.
                synchronized (((ListenerRecord) secondary).lock) {
                    ((ResultHandler) ((ListenerRecord) secondary).completer).handleResult((ListenableFuture) primary);
                }
                return;
            case 19:
                TriggerManager triggerManager2 = (TriggerManager) primary;
                triggerManager2.checkReady();
                SparseArray<Long> triggers2 = triggerManager2.getPreferences().getTriggers();
                for (TriggerRegistration info2 : (List<TriggerRegistration>) secondary) {
                    // A registration is queued when its id is not stored or its timestamp is
                    // newer; for example, a stored 100 with an incoming 150 is queued, while an
                    // incoming 100 is skipped.
                    if (!triggers2.contains(info2.triggerId) || ((Long) triggers2.get(info2.triggerId)).longValue() < info2.timestamp) {
                        triggerManager2.getPendingRegistrations().add(info2);
                    }
                }
                // updateTriggers runs even when nothing was added.
                triggerManager2.updateTriggers();
                return;
            case 20:
                failTask();
                return;
            case 21:
                // Builds and stores a conditional user property from the bundle; name and origin
                // must be non-empty and value must be present, or the precondition checks throw.
                TriggerManager triggerManager3 = (TriggerManager) secondary;
                triggerManager3.checkReady();
                triggerManager3.verifyState();
                Bundle bundle = (Bundle) primary;
                String propName = bundle.getString("name");
                String origin = bundle.getString("origin");
                Preconditions.checkNotEmpty(propName);
                Preconditions.checkNotEmpty(origin);
                Preconditions.checkNotNull(bundle.get("value"));
                AppInstance inst2 = (AppInstance) triggerManager3.appInstance;
                // When measurement is disabled, the property is only logged and nothing is stored.
                if (!inst2.isEnabled()) {
                    triggerManager3.getDiagnostics().debugLogger.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                TriggerValue triggerValue = new TriggerValue(bundle.getLong("triggered_timestamp"), bundle.get("value"), propName, origin);
                ServiceMethod triggeredEvent;
                ServiceMethod timedOutEvent;
                ServiceMethod expiredEvent;
                // If building any of the three events throws IllegalArgumentException, the
                // property is dropped without being stored.
                try {
                    EventService events = triggerManager3.getEventService();
                    bundle.getString("app_id");
                    triggeredEvent = events.createEvent(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0, true);
                    EventService events2 = triggerManager3.getEventService();
                    bundle.getString("app_id");
                    timedOutEvent = events2.createEvent(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0, true);
                    EventService events3 = triggerManager3.getEventService();
                    bundle.getString("app_id");
                    expiredEvent = events3.createEvent(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0, true);
                } catch (IllegalArgumentException e8) {
                    return;
                }
                // The timed-out, triggered and expired events sit next to their own timeout,
                // timestamp and time-to-live values in this argument list.
                UserProperty property = new UserProperty(bundle.getString("app_id"), origin, triggerValue, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                inst2.getStorage().insert(property);
                return;
            case 22:
                ((TriggerManager) secondary).setMeasurement((Boolean) primary, true);
                return;
            case 23:
                // Stores the proposed consent only if ConsentState.shouldApply accepts its
                // precedence over the stored one; otherwise a warning is logged and nothing
                // changes.
                AppComponent manager2 = (TriggerManager) secondary;
                PreferenceStore prefs = manager2.getPreferences();
                prefs.checkReady();
                prefs.checkReady();
                // A missing stored value reaches ConsentSettings.parse as null.
                ConsentSettings existingSettings = ConsentSettings.parse(prefs.getSharedPreferences().getString("dma_consent_settings", null));
                ConsentSettings proposedSettings = (ConsentSettings) primary;
                if (ConsentState.shouldApply(proposedSettings.precedence, existingSettings.precedence)) {
                    SharedPreferences.Editor editor = prefs.getSharedPreferences().edit();
                    editor.putString("dma_consent_settings", proposedSettings.serialized);
                    editor.apply();
                    manager2.getDiagnostics().debugLogger.log((Object) proposedSettings, "Setting DMA consent(FE)");
                    AppInstance inst3 = (AppInstance) manager2.appInstance;
                    ServiceManager service = ClassRegistry.getService(inst3);
                    // The request is dispatched when the service is not connected or reports a
                    // version of at least 241200; a connected older service instead gets the
                    // storage flag set to false.
                    if (!service.isConnected() || service.getPackageInfo().getVersion() >= 241200) {
                        ServiceManager service2 = ClassRegistry.getService(inst3);
                        ServiceRequest request2 = new ServiceRequest(1);
                        request2.target = service2;
                        service2.dispatch(request2);
                        return;
                    }
                    inst3.getStorage().setFlag(false);
                    return;
                }
                Diagnostics diag2 = manager2.getDiagnostics();
                Object source = Integer.valueOf(proposedSettings.precedence);
                diag2.warnLogger.log(source, "Lower precedence consent source ignored, proposed source");
                return;
            case 24:
                // An interceptor may be set when it is the same as the current one or when none is
                // set yet; replacing a different existing interceptor fails checkArgument.
                TriggerManager m = ((AppMeasurementDynamiteService) secondary).f.triggerManager;
                AppInstance.checkTriggers(m);
                EventInterceptor eventInterceptor = (EventInterceptor) primary;
                m.checkReady();
                m.verifyState();
                if (eventInterceptor != m.eventInterceptor) {
                    boolean z = false;
                    if (m.eventInterceptor == null) {
                        z = true;
                    }
                    Preconditions.checkArgument("EventInterceptor already set.", z);
                }
                m.eventInterceptor = eventInterceptor;
                return;
            case 25:
                ServiceManager mgr = (ServiceManager) secondary;
                ExtendedService service3 = mgr.extendedService;
                // Without a connected extended service, the screen update is logged as failed and
                // dropped.
                if (service3 == null) {
                    mgr.getDiagnostics().errorLogger.log("Failed to send current screen to service");
                    return;
                }
                try {
                    // A null screen is sent as timestamp 0 with null name and origin; the package
                    // name is sent in both cases.
                    if ((ScreenInfo) primary == null) {
                        service3.logEvent(0, (String) null, (String) null, ((AppInstance) mgr.appInstance).context.getPackageName());
                    } else {
                        String packageName = ((AppInstance) mgr.appInstance).context.getPackageName();
                        service3.logEvent(((ScreenInfo) primary).timestamp, ((ScreenInfo) primary).name, ((ScreenInfo) primary).origin, packageName);
                    }
                    // scheduleUpdate runs only after a successful send; a RemoteException is
                    // logged instead.
                    mgr.scheduleUpdate();
                    return;
                } catch (RemoteException e9) {
                    mgr.getDiagnostics().errorLogger.log(e9, "Failed to send current screen to the service");
                    return;
                }
            case 26:
                onServiceConnected();
                return;
            case 27:
                // Disconnect handling is skipped when no service is set, so a repeated disconnect
                // does nothing.
                ServiceManager manager3 = ((ConnectionHolder) secondary).manager;
                manager3.checkReady();
                if (manager3.extendedService != null) {
                    manager3.extendedService = null;
                    manager3.getDiagnostics().debugLogger.log((ComponentName) primary, "Disconnected from device MeasurementService");
                    manager3.checkReady();
                    manager3.resetConnection();
                    return;
                }
                return;
            case 28:
                AppMeasurementDynamiteService service4 = (AppMeasurementDynamiteService) secondary;
                EventService eventService = service4.f.eventService;
                AppInstance.checkEventService(eventService);
                AppInstance inst4 = service4.f;
                // prodEval is true only when measurementEnabled is non-null and true; null counts
                // as false.
                boolean prodEval = inst4.measurementEnabled != null && inst4.measurementEnabled.booleanValue();
                eventService.registerListener((BundleResultListener) primary, prodEval);
                return;
            default:
                // Any Exception thrown by the consumer is caught and ignored.
                try {
                    ((HashSetConsumer) secondary).accept((HashSet) primary);
                } catch (Exception e10) {
                }
                return;
        }
    }

    /**
     * Uses kind 19 with both operands null, so primary and secondary must be assigned before run.
     */
    public MultiTask() {
        this.kind = 19;
    }

    /**
     * Stores the second argument in primary and the third in secondary.
     */
    public MultiTask(int kind2, Object mode, Object value) {
        this.kind = kind2;
        this.primary = mode;
        this.secondary = value;
    }

    /**
     * Unlike the three-argument form, the first object goes to secondary and the second to
     * primary.
     */
    public MultiTask(int kind2, Object key, Object deleter, boolean waitForPending) {
        this.kind = kind2;
        this.secondary = key;
        this.primary = deleter;
    }

    /**
     * Kind 17 expects the callback binder in primary and the request in secondary.
     */
    public MultiTask(ReferrerRequest request, RemoteCallbackInterface callback, ReferrerRequest request2) {
        this.kind = 17;
        this.primary = callback;
        this.secondary = request;
    }

    /**
     * primary starts null and is set only while drainQueue is running a task.
     */
    public MultiTask(SequentialExecutor sequentialExecutor) {
        this.kind = 11;
        this.secondary = sequentialExecutor;
    }

    // Runs queued tasks until the queue is empty, restoring the interrupt flag afterwards.
    public void drainQueue() {
        // Interrupt status is collected across tasks, so each task starts with it cleared and the
        // thread is re-interrupted once at the end.
        boolean interruptedDrainingQueue = false;
        boolean draining = false;
        try {
            while (true) {
                synchronized (((SequentialExecutor) secondary).queue) {
                    // Only on the first pass: if the state is already 4 (RUNNING), another drain
                    // owns the queue and this one returns; otherwise it counts the run and claims
                    // the queue.
                    if (!draining) {
                        if (((SequentialExecutor) secondary).state == 4) {
                            return;
                        }
                        ((SequentialExecutor) secondary).runCount++;
                        ((SequentialExecutor) secondary).state = 4;
                        draining = true;
                    }
                    // Polling happens under the queue lock; an empty queue sets state 1 (IDLE) in
                    // the same locked block, so no task can be queued unseen between the check and
                    // the state change.
                    this.primary = (Runnable) ((SequentialExecutor) secondary).queue.poll();
                    if (this.primary == null) {
                        ((SequentialExecutor) secondary).state = 1;
                        return;
                    }
                }
                // Thread.interrupted reads and clears the flag before each task runs.
                interruptedDrainingQueue |= Thread.interrupted();
                try {
                    ((Runnable) this.primary).run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and draining continues with the next task; an
                    // Error propagates to the caller in run.
                    SequentialExecutor.logger.log(Level.SEVERE, "Exception while executing runnable " + ((Runnable) this.primary), e);
                } finally {
                    // primary is cleared after each task so toString falls back to reporting the
                    // state.
                    this.primary = null;
                }
            }
        } finally {
            if (interruptedDrainingQueue) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Does nothing when no completer is attached; otherwise the future must hold a non-null
     * exception, which is passed to the completer.
     */
    private void failTask() {
        synchronized (((ListenerRecord) secondary).lock) {
            Completer completer = (Completer) ((ListenerRecord) secondary).completer;
            if (completer != null) {
                Exception exception = ((ListenableFuture) primary).getException();
                Preconditions.checkNotNull(exception);
                completer.setException(exception);
            }
        }
    }

    /**
     * Looks up the spec by id under the processor lock and releases that lock before taking the
     * session lock, so the two locks are never held together.
     */
    private void publishEntry() {
        WorkProcessor processor = ((SessionHolder) secondary).owner.processor;
        WorkItem spec;
        synchronized (processor.lock) {
            WorkerWrapper wrapper = processor.getWrapper((String) primary);
            if (wrapper != null) {
                spec = wrapper.spec;
            } else {
                spec = null;
            }
        }
        // A missing or not-ready spec leaves the session maps untouched.
        if (spec != null && spec.isReady()) {
            synchronized (((SessionHolder) secondary).lock) {
                ((SessionHolder) secondary).specs.put(ProviderUtilsKt.toPersistentModel(spec), spec);
                SessionHolder observer = (SessionHolder) secondary;
                TrackingHandle trackHandle = WorkConstraintsTrackerKt.trackConstraints(observer.context, spec, (TrackerConfig) observer.settings.config, observer);
                ((SessionHolder) secondary).handles.put(ProviderUtilsKt.toPersistentModel(spec), trackHandle);
            }
        }
    }

    /**
     * Under the holder's lock, connected is cleared on every call, but the service is stored and
     * the update and retry are scheduled only if the manager has no service yet.
     */
    private void onServiceConnected() {
        synchronized (((ConnectionHolder) secondary)) {
            ((ConnectionHolder) secondary).connected = false;
            if (!((ConnectionHolder) secondary).manager.hasService()) {
                ((ConnectionHolder) secondary).manager.getDiagnostics().debugLogger.log("Connected to service");
                ServiceManager mgr = ((ConnectionHolder) secondary).manager;
                ExtendedService service = (ExtendedService) primary;
                mgr.checkReady();
                mgr.extendedService = service;
                mgr.scheduleUpdate();
                mgr.scheduleRetry();
            }
        }
    }
}
