package unnamed;

import kotlin.Unit;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import java.util.Iterator;

/**
 * One observer for several targets, picked by type: 0 cursor loader, 1 change sink, 2 component
 * registry, 3 cached content value.
 */
public final class ContentChangeObserver extends ContentObserver {
    public final int type;
    public final Object target;

    public ContentChangeObserver(Object obj, int i) {
        super(null);
        this.type = i;
        this.target = obj;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z) {
        Cursor cursor;
        switch (this.type) {
            case 0:
                Loader loader = (ObservedCursorLoader) this.target;
                // Requery only after the loader has recorded a change and while its cursor is
                // open.
                if (loader.contentChanged && (cursor = loader.cursor) != null && !cursor.isClosed()) {
                    loader.result = loader.cursor.requery();
                    return;
                }
                return;
            case 2:
                ((ComponentRegistry) this.target).initialized.set(true);
                return;
            case 3:
                CachedContentValue cachedValue = (CachedContentValue) this.target;
                // The pending task is cleared and the runnable run under the same lock.
                synchronized (cachedValue.lock) {
                    cachedValue.pendingTask = null;
                    cachedValue.runnable.run();
                }
                synchronized (cachedValue) {
                    Iterator it = cachedValue.list.iterator();
                    // Any registered entry fails here: null throws NullPointerException, others ClassCastException.
                    if (it.hasNext()) {
                        if (it.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                }
                return;
            default:
                super.onChange(z);
                return;
        }
    }

    public ContentChangeObserver(ChangeSink changeSink, Handler handler) {
        super(handler);
        this.type = 1;
        this.target = changeSink;
    }

    public ContentChangeObserver(ObservedCursorLoader loader) {
        // new Handler() binds to the current thread's Looper, so this must be built on a thread
        // that has one.
        super(new Handler());
        this.type = 0;
        this.target = loader;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean z, Uri uri) {
        switch (this.type) {
            // Only type 1 overrides the Uri variant; the others fall back to ContentObserver,
            // which calls onChange(boolean).
            case 1:
                ((ChangeSink) this.target).emit(Unit.INSTANCE);
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }

    @Override // android.database.ContentObserver
    public boolean deliverSelfNotifications() {
        switch (this.type) {
            case 0:
                // The cursor loader also reacts to changes it made itself.
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }
}
