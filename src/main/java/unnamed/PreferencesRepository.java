/*
 * Wraps a DataStore so reads come from a held state value and updates run one at a time under a
 * mutex.
 */
package unnamed;

public final class PreferencesRepository {
    public final LayoutNode dataStore;
    public final Mutex2 mutex;

    public PreferencesRepository(DataStore dataStore) {
        this.dataStore = new LayoutNode(dataStore);
        mutex = new Mutex2();
    }

    public static Object updateData(PreferencesRepository repository, DataStore transform, AbstractContinuation continuation) {
        NotificationRequest2 task = new NotificationRequest2(repository, transform, null, 7);
        Priority priority = Priority.Default;

        Mutex2 tmpMutex = repository.mutex;
        tmpMutex.getClass();
        // The update task runs under the repository mutex at default priority. If it suspends, the
        // suspended marker is returned so the caller suspends too; otherwise Unit is returned.
        Object withLock = CoroutineUtils.runSuspending(new CoroutineTask(priority, tmpMutex, task, null), continuation);

        return (withLock == CoroutineSingletons.COROUTINE_SUSPENDED) ? withLock : Unit.INSTANCE;
    }

    public final DataStore getData() {
        return (DataStore) dataStore.state.getValue();
    }
}
