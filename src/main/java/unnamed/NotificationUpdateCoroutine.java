package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
/**
 * Returns a copy of the ResultRow with requestedNotification (its aspxFormsAuth) replaced and all other fields kept.
 */
public final class NotificationUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final String requestedNotification;

    public NotificationUpdateCoroutine(String requestedNotification, Continuation continuation2) {
        super(2, continuation2);
        this.requestedNotification = requestedNotification;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Runs straight through and returns the new state.
        return ((NotificationUpdateCoroutine) create((ResultRow) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        NotificationUpdateCoroutine notificationUpdateCoroutine = new NotificationUpdateCoroutine(this.requestedNotification, continuation2);
        notificationUpdateCoroutine.state = obj;
        return notificationUpdateCoroutine;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Every field except requestedNotification keeps its value from the current state.
        return ResultRow.copy((ResultRow) this.state, null, null, null, this.requestedNotification, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 268435439);
    }
}
