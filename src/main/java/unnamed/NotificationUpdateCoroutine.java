package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
/**
 * Returns a copy of ProfileState with requestedNotification replaced and all other fields kept.
 */
public final class NotificationUpdateCoroutine extends SuspendLambda implements Function2 {
    public Object state;
    public final String requestedNotification;

    public NotificationUpdateCoroutine(String str, Continuation continuation2) {
        super(2, continuation2);
        this.requestedNotification = str;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        ProfileState profileState = (ProfileState) obj;
        // Runs straight through and returns the new state.
        return ((NotificationUpdateCoroutine) create((Continuation) obj2, profileState)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation2, Object obj) {
        NotificationUpdateCoroutine notificationUpdateCoroutine = new NotificationUpdateCoroutine(this.requestedNotification, continuation2);
        notificationUpdateCoroutine.state = obj;
        return notificationUpdateCoroutine;
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        // Every field except requestedNotification keeps its value from the current state.
        return ProfileState.copy((ProfileState) this.state, null, null, null, this.requestedNotification, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, 268435439);
    }
}
