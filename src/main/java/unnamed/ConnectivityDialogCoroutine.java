/*
 * Takes a connectivity state value and, on an activity, shows the matching eh, which the code
 * calls a dialog. `invoke` copies this lambda through `s` with the emitted state stored in
 * `result`, then runs `invokeSuspend`. That method never suspends; it picks one branch per known
 * state and throws on any other. Each branch builds an eh for the activity, sets a string, an icon
 * and listeners on it, then calls q(). The callbacks and the activity are handed to the click
 * listeners, so user choices flow back through `callbacks`.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;
import androidx.appcompat.app.AppCompatActivity;

public final class ConnectivityDialogCoroutine extends SuspendLambda implements Function2 {
    public Object result;
    public final AccountViewModel callbacks;
    public final AppCompatActivity activity;
    public final DashboardMapper state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call runs on a fresh copy from `s`, so the state passed in is held per copy rather
        // than on a shared instance.
        ConnectivityDialogCoroutine continuation = (ConnectivityDialogCoroutine) this.s((Continuation) p2, p1);
        Unit unit = Unit.INSTANCE;
        continuation.u(unit);
        return unit;
    }

    public ConnectivityDialogCoroutine(AccountViewModel callbacks, Continuation completion, DashboardMapper state, AppCompatActivity activity) {
        super(2, completion);
        this.state = state;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        ConnectivityDialogCoroutine continuation = new ConnectivityDialogCoroutine(callbacks, completion, this.state, this.activity);
        continuation.result = value;
        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure; otherwise the state read on the next line
        // comes from `result`, not from the parameter.
        ResultKt.throwOnFailure(result);
        ConnectivityState it = (ConnectivityState) this.result;
        
        // The online case is the only one with two choices: ConnectivityClickListener instances
        // tagged 0 and 1 go to the two buttons, a CancelDispatchListener is set on field o, and
        // field n is set to true.
        if (Intrinsics.areEqual(it, OnlineState.INSTANCE)) {
            eh dialog = new eh(activity);
            ah params = (ah) dialog.Y;
            params.g = "GO OFFLINE?";
            dialog.h(DrawableResources.statusInfoIcon);
            dialog.j(StringResources.ac_general_no, new ConnectivityClickListener(callbacks, 0));
            dialog.m(StringResources.ac_general_yes, new ConnectivityClickListener(callbacks, 1));
            params.o = new CancelDispatchListener(callbacks, 0);
            params.n = true;
            dialog.q();
        } else if (it instanceof ReconnectFailedState) {
            eh dialog = new eh(activity);
            dialog.i(StringResources.as_online_reconnect_failed);
            dialog.h(DrawableResources.statusWarningIcon);
            dialog.l(StringResources.ac_general_ok, new DialogDismissListener(2));
            ((ah) dialog.Y).n = false;
            dialog.q();
        } else if (Intrinsics.areEqual(it, ReconnectSuccessState.INSTANCE)) {
            eh dialog = new eh(activity);
            dialog.i(StringResources.as_online_reconnect_successful);
            dialog.h(DrawableResources.statusInfoIcon);
            dialog.l(StringResources.ac_general_ok, new DialogDismissListener(0));
            ((ah) dialog.Y).n = false;
            dialog.q();
        } else if (Intrinsics.areEqual(it, SwitchToOfflineFailedState.INSTANCE)) {
            eh dialog = new eh(activity);
            dialog.i(StringResources.ac_offline_unable_to_switch_to_offline_mode);
            dialog.h(DrawableResources.statusWarningIcon);
            dialog.l(StringResources.ac_general_ok, new DialogDismissListener(1));
            ((ah) dialog.Y).n = false;
            dialog.q();
        } else if (Intrinsics.areEqual(it, SignedOutState.INSTANCE)) {
            eh dialog = new eh(activity);
            dialog.i(StringResources.as_online_reconnect_failed_app_signed_out);
            dialog.h(DrawableResources.statusWarningIcon);
            // Signed-out is the only single-button case whose listener also gets the activity and
            // the callbacks.
            dialog.l(StringResources.ac_general_ok, new ActionClickListener3(0, callbacks, activity));
            ((ah) dialog.Y).n = false;
            dialog.q();
        } else {
            // Any state outside the five handled above ends the coroutine with this exception
            // instead of showing a dialog.
            throw new IllegalMdmSettingException(0);
        }

        return Unit.INSTANCE;
    }
}
