/*
 * A two-argument suspend lambda that returns a copy of a SettingsState with one flag replaced by
 * $selectedItem. invoke builds a fresh instance through create, which stores the incoming state,
 * and then runs invokeSuspend on that instance. Each call therefore works on its own instance, and
 * the result is returned without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SettingsUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $selectedItem;
    /**
     * Holds the SettingsState passed to create; invokeSuspend reads it once.
     */
    public Object state;

    public SettingsUpdateCoroutine(boolean z, Continuation continuation2) {
        super(2, continuation2);
        this.$selectedItem = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsState settingsState = (SettingsState) obj;
        return ((SettingsUpdateCoroutine) create(settingsState, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SettingsUpdateCoroutine coroutine = new SettingsUpdateCoroutine(this.$selectedItem, continuation2);
        coroutine.state = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        SettingsState current = (SettingsState) this.state;
        // Only the third argument is supplied; the mask tells copy$default which other arguments
        // keep the current state's values.
        return SettingsState.copy$default(current, null, false, this.$selectedItem, null, false, null, null, null, null, null, null, 0, null, null, false, 131055);
    }
}
