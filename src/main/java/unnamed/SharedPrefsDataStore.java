package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefsDataStore implements DatabaseMaintenance {
    public final TypedHolder2 contextHolder;
    public final SharedPreferences preferences;

    public SharedPrefsDataStore(TypedHolder2 typedHolder2, SharedPreferences sharedPreferences) {
        this.contextHolder = typedHolder2;
        this.preferences = sharedPreferences;
    }

    @Override
    public final Object cleanUp(Continuation2 continuation2) {
        // Runs the cleanup block on the context held in contextHolder.tertiary.
        Object objF = CoroutineLauncher.withContext((CoroutineContext) this.contextHolder.tertiary, new PrefsCleanupBlock(this, null), continuation2);
        // Passes on the suspension marker. Any completed result is replaced by Unit.
        return objF == CoroutineSingletons.COROUTINE_SUSPENDED ? objF : Unit.INSTANCE;
    }
}
