/*
 * Holds one cached value and a set of listeners, both guarded by a shared lock. Subclasses supply
 * load, onStart and onStop. updateValue stores a changed value and hands a listener snapshot to
 * the repository's task executor.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.List;

public abstract class CachedStateStore {
    public final Context appContext;
    public Object currentValue;
    public final Object lock = new Object();
    public final LinkedHashSet listeners = new LinkedHashSet();
    public final BackgroundExecutors repository;

    public CachedStateStore(Context context, BackgroundExecutors repository) {
        this.repository = repository;
        // Keeps the application context rather than the passed one, so the store holds no
        // reference to the caller's context.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.g(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    public abstract Object load();

    public final void updateValue(Object state) {
        synchronized (this.lock) {
            Object obj = this.currentValue;
            // An equal value returns early with nothing dispatched. A null current value always
            // counts as a change, even when state is null too.
            if (obj != null) {
                if (obj.equals(state)) {
                    return;
                }
            }
            this.currentValue = state;
            List list = JoinUtils.toList(this.listeners);
            ((TaskExecutor) this.repository.quaternary).execute(new DispatchTask(15, list, this));
        }
    }

    public abstract void onStart();

    public abstract void onStop();
}
