/*
 * Turns the callback-based Android MeasurementManager into suspend functions that a coroutine
 * caller can await. The constructor looks up the system service once and keeps it.
 * getMeasurementApiStatus, registerSource and registerTrigger each wrap the caller's continuation
 * in a CancellableWaiter and hand the manager a ContinuationOutcomeReceiver built on that waiter.
 * Each then returns the waiter's result, which is either the suspension marker or the finished
 * value.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

public final class AttributionMeasurement {
    public final MeasurementManager measurementManager;

    public AttributionMeasurement(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        // getSystemService returns null when the service is unavailable on this device, so this
        // check throws before a null manager can be stored.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService…:class.java\n            )");
        this.measurementManager = (MeasurementManager) systemService;
    }

    public Object delete(DeletionParams params, Continuation2<? super Unit> continuation2) {
        new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation2)).initCancellability();
        MeasurementSupport.prepareDeletion();
        throw null;
    }

    public Object getMeasurementApiStatus(Continuation2<? super Integer> continuation2) {
        CancellableWaiter cancellableWaiter = new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation2));
        // The waiter is prepared for cancellation before the request goes out, so the outcome
        // receiver has a live continuation to resume whenever the manager answers.
        cancellableWaiter.initCancellability();
        this.measurementManager.getMeasurementApiStatus(new TaskExecutor(1), new ContinuationOutcomeReceiver(cancellableWaiter));
        // If the status has not arrived yet this is COROUTINE_SUSPENDED and the caller suspends;
        // otherwise it is the Integer status.
        return cancellableWaiter.getResult();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, Continuation2<? super Unit> continuation2) {
        CancellableWaiter cancellableWaiter = new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation2));
        cancellableWaiter.initCancellability();
        this.measurementManager.registerSource(uri, inputEvent, new TaskExecutor(1), new ContinuationOutcomeReceiver(cancellableWaiter));
        Object objU = cancellableWaiter.getResult();
        // Any result other than the suspension marker means registration already finished, and the
        // caller only gets Unit, not the raw outcome value.
        return objU == CoroutineSingletons.COROUTINE_SUSPENDED ? objU : Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, Continuation2<? super Unit> continuation2) {
        CancellableWaiter cancellableWaiter = new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation2));
        cancellableWaiter.initCancellability();
        this.measurementManager.registerTrigger(uri, new TaskExecutor(1), new ContinuationOutcomeReceiver(cancellableWaiter));
        Object objU = cancellableWaiter.getResult();
        // Same completion rule as registerSource: a finished result becomes Unit and the
        // suspension marker is passed through.
        return objU == CoroutineSingletons.COROUTINE_SUSPENDED ? objU : Unit.INSTANCE;
    }

    public Object registerSources(SourceRegistrationParams params, Continuation2<? super Unit> continuation2) {
        new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation2)).initCancellability();
        MeasurementSupport.prepareSources();
        throw null;
    }

    public Object registerTriggers(TriggerRegistrationParams params, Continuation2<? super Unit> continuation2) {
        new CancellableWaiter(1, IntrinsicsKt.intercepted(continuation2)).initCancellability();
        MeasurementSupport.prepareTriggers();
        throw null;
    }
}
