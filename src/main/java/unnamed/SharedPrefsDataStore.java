/*
 * Runs preference cleanup as a suspend call on a chosen coroutine context. vacuum switches to the
 * context held in contextHolder.tertiary and runs a PrefsCleanupBlock there.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

public final class SharedPrefsDataStore implements DatabaseMaintenance {
    public final TypedHolder2 contextHolder;
    public final SharedPreferences sharedPreferences;

    public SharedPrefsDataStore(TypedHolder2 typedHolder2, SharedPreferences sharedPreferences) {
        this.contextHolder = typedHolder2;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public final Object vacuum(Continuation continuation2) {
        // tertiary must hold a CoroutineContext or the cast throws ClassCastException. A suspended
        // call passes the marker back, and a finished one yields Unit.
        Object objF = BuildersKt.withContext((CoroutineContext) this.contextHolder.tertiary, new PrefsCleanupBlock(this, null), continuation2);
        return objF == CoroutineSingletons.COROUTINE_SUSPENDED ? objF : Unit.INSTANCE;
    }
}
