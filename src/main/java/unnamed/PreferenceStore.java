package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Store backed by SharedPreferences whose work runs on a single-threaded view of the given dispatcher.
 */
public abstract class PreferenceStore implements DatabaseMaintenance {
    public final SharedPreferences preferences;
    public final CoroutineDispatcher scope;
    public final SessionPreferences dataStore;

    public PreferenceStore(TypedHolder2 preference, SharedPreferences preferences) {
        this.preferences = preferences;
        // preference.tertiary must hold a CoroutineDispatcher. Any other type fails the cast, and
        // null fails the check below.
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) preference.tertiary;

        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        // A parallelism of 1 runs work on scope one task at a time, so maintenance writes never
        // overlap.
        CoroutineDispatcher scope = dispatcher.limitedParallelism(1, null);

        this.scope = scope;
        dataStore = new SessionPreferences(preferences);
    }

    @Override
    public final Object vacuum(Continuation continuation) {
        PreferenceWriteAction wrapper = new PreferenceWriteAction(this, null);
        Object intercepted = BuildersKt.withContext(this.scope, wrapper, continuation);

        // Returns the suspension marker if the write suspended, otherwise Unit once it has
        // finished.
        return intercepted == CoroutineSingletons.COROUTINE_SUSPENDED ? intercepted : Unit.INSTANCE;

    }

}
