/*
 * Creates a single Repository on the first request and returns that same object afterwards. Both
 * the check and the creation happen under the holder's lock, so concurrent first calls still build
 * only one. The application context is used when it is not null; otherwise the given context is
 * used.
 */
package unnamed;

import android.content.Context;

public final class RepositoryHolder {
    public static final RepositoryHolder INSTANCE;
    public Repository repository;

    static {
        RepositoryHolder holder = new RepositoryHolder();
        holder.repository = null;
        INSTANCE = holder;
    }

    public static Repository getRepository(Context context) {
        RepositoryHolder holder = INSTANCE;
        Repository repository;
        synchronized (holder) {
            if (holder.repository == null) {
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                holder.repository = new Repository(appContext);
            }
            repository = holder.repository;
        }
        return repository;
    }
}
