package unnamed;

public final class SettingsUpdateCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean $selectedItem;
    public Object state;

    public SettingsUpdateCoroutine(boolean z, Continuation2 continuation2) {
        super(2, continuation2);
        this.$selectedItem = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SettingsState settingsState = (SettingsState) obj;
        // Each invocation builds a new coroutine that holds its own state argument.
        return ((SettingsUpdateCoroutine) create((Continuation2) obj2, settingsState)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2, Object obj) {
        SettingsUpdateCoroutine coroutine = new SettingsUpdateCoroutine(this.$selectedItem, continuation2);
        coroutine.state = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result. There is no suspension point, so the body runs in one step.
        ResultKt.throwOnFailure(obj);
        SettingsState current = (SettingsState) this.state;
        // Returns a copy of the current state. The mask 131055 flags which arguments are replaced
        // by the current values.
        return SettingsState.copy$default(current, null, false, this.$selectedItem, null, false, null, null, null, null, null, null, 0, null, null, false, 131055);
    }
}
