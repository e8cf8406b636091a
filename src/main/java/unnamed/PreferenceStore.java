package unnamed;

import android.content.SharedPreferences;

/**
 * Store backed by SharedPreferences whose work runs on a single-threaded view of the given dispatcher.
 */
public abstract class PreferenceStore implements DatabaseMaintenance {
    public final SharedPreferences preferences;
    public final SerialDispatcher scope;
    public final SessionPreferences dataStore;

    public PreferenceStore(TypedHolder2 preference, SharedPreferences preferences) {
        this.preferences = preferences;
        // preference.tertiary must hold a BackgroundDispatcher. Any other type fails the cast, and
        // null fails the check below.
        BackgroundDispatcher dispatcher = (BackgroundDispatcher) preference.tertiary;

        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        ContextKey key = SerialDispatcher.Key;
        // A parallelism of 1 runs work on scope one task at a time, so maintenance writes never
        // overlap.
        SerialDispatcher scope = dispatcher.limitedParallelism(1);

        this.scope = scope;
        dataStore = new SessionPreferences(preferences);
    }

    @Override
    public final Object performMaintenance(Continuation continuation) {
        PreferenceWriteAction wrapper = new PreferenceWriteAction(this, null);
        Object intercepted = CoroutineLauncher.withContext(this.scope, wrapper, continuation);

        // Returns the suspension marker if the write suspended, otherwise Unit once it has
        // finished.
        return intercepted == CoroutineSingletons.COROUTINE_SUSPENDED ? intercepted : Unit.INSTANCE;

    }

}
