/*
 * Wraps a single untyped value whose real type depends on which constructor ran: a HashMap,
 * AtomicReference, ArrayList, ArrayDeque, AppInstance, CameraDevice, CameraManager,
 * FragmentOperation, AnnotationSet or ReceiverType among others. Each concrete method casts value
 * to the type it needs. A method called on an instance built around a different kind of value
 * fails with ClassCastException, so a subclass must use only the methods that match its
 * constructor. The abstract methods leave the rest of the behavior to subclasses.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.view.View;

import java.security.GeneralSecurityException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

import org.jetbrains.annotations.NotNull;

public abstract class ValueHolder2 implements ScaffoldProvider, ValueCollector, ReceiverSource, AnnotationSource {
    public final Object value;

    public ValueHolder2(Object value) {
        this.value = value;
    }

    // Picks the backing container for the given kind.
    public ValueHolder2(int resourceId) {
        // Kinds 7, 8, 9 and 11 pick specific containers, and every other int falls to the bounded
        // deque used by enqueue; kind 7 backs getOrCompute, and kind 9 backs addItem and
        // flushItems.
        switch (resourceId) {
            case 7:
                this.value = new HashMap<String, Object>();
                break;

            case 8:
                this.value = new AtomicReference<>(null);
                break;

            case 9:
                this.value = new ArrayList<>();
                break;

            case 11:
                this.value = StateFactory.create(false, EqualityPolicies.DEFAULT);
                break;

            default:
                char[] chars = CharTables.CHARS;
                // The initial capacity of 20 matches the cap that enqueue enforces.
                value = new ArrayDeque<>(20);
                break;
        }
    }

    public ValueHolder2(AppInstance appInstance) {
        NullChecks.checkNotNull(appInstance);
        this.value = appInstance;
    }

    public ValueHolder2(CameraDevice cameraDevice, CameraDeviceConfig response) {
        // Throws NullPointerException at once for a null device.
        this.value = Objects.requireNonNull(cameraDevice);
    }

    public ValueHolder2(Context context, CameraManagerConfig settings) {
        this.value = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    public ValueHolder2(@NotNull FragmentOperation operation) {
        this.value = operation;
    }

    public ValueHolder2(@NotNull AnnotationSet annotations) {
        value = annotations;
    }

    public ValueHolder2(@NotNull ReceiverType type) {
        value = type;
    }

    @Override
    public SessionState getSessionState() {
        // Reads sessionState and passes it to AppInstance.checkStarted before returning it;
        // refresh and getStorage follow the same read-then-check order.
        SessionState sessionState = ((AppInstance) value).sessionState;
        AppInstance.checkStarted(sessionState);
        return sessionState;
    }

    @Override
    public void addItem(Object item) {
        // Items that are not Strings are dropped silently; the cast assumes the list-backed kind
        // 9.
        if (item instanceof String) {
            ((List<String>) value).add((String) item);
        }
    }

    @Override
    public void onCallback(CallbackType callbackType) {
    }

    public abstract void dispatchCallback(UpdateListener listener);

    public abstract Object createValue(Object key);

    public abstract Object decode(Packet packet);

    public Object getOrCompute(final Object key) {
        // Locking on the map makes the check, createValue and put one atomic step, so concurrent
        // callers with the same key get a single computed value, and createValue runs while the
        // lock is held. Testing containsKey instead of a null get means a null result is cached
        // and returned later without recomputing.
        synchronized (((Map<Object, Object>) value)) {
            if (!((Map<Object, Object>) value).containsKey(key)) {
                final Object computedValue = createValue(key);
                ((Map<Object, Object>) value).put(key, computedValue);
                return computedValue;
            }
            return ((Map<Object, Object>) value).get(key);
        }
    }

    public abstract LifecycleState newCursor();

    public abstract Object currentState();

    public abstract Object nextItem();

    // True when the view's state already equals the final state, or neither of them is state 2.
    public boolean isViewVisible() {
        // A fragment with no view counts as state 0. Example: current 0 with final 1 gives true,
        // current 2 with final 1 gives false, and current 2 with final 2 gives true.
        FragmentOperation operation = (FragmentOperation) value;
        View view = operation.fragment.view;
        int currentState;
        if (view != null) {
            currentState = ViewStateMapper.stateOf(view);
        } else {
            currentState = 0;
        }
        int finalState = operation.finalState;
        return currentState == finalState || currentState != 2 && finalState != 2;
    }

    public void enqueue(QueuedEvent event) {
        // Once 20 events are queued, further events are discarded without error; nothing here
        // removes events.
        if (((Queue<QueuedEvent>) value).size() < 20) {
            ((Queue<QueuedEvent>) value).offer(event);
        }
    }

    public abstract Packet openEntry(EntryRequest request) throws ExceptionBase;

    public abstract void registerListener(UpdateListener listener);

    public abstract void notifyChanged(Object message);

    public abstract void applyUpdate(ChartOwner owner);

    public abstract void clearAll();

    @Override
    public Context getContext() {
        return ((AppInstance) value).context;
    }

    public abstract void validateEntry(Packet packet) throws GeneralSecurityException;

    public abstract void requestPermissions(String[] permissions);

    public Config getSettings() {
        return ((AppInstance) value).settings;
    }

    public PreferenceStore getPreferences() {
        PreferenceStore preferences = ((AppInstance) value).preferences;
        // Preferences go through AppInstance.checkCreated, while session state goes through
        // checkStarted.
        AppInstance.checkCreated(preferences);
        return preferences;
    }

    public LocalDatabase getDatabase() {
        LocalDatabase database = ((AppInstance) value).database;
        AppInstance.checkCreated(database);
        return database;
    }

    public void refresh() {
        SessionState sessionState = ((AppInstance) value).sessionState;
        AppInstance.checkStarted(sessionState);
        sessionState.refreshState();
    }

    @Override
    public TaskScheduler getScheduler() {
        return ((AppInstance) value).scheduler;
    }

    @Override
    @NotNull
    public ReceiverType getType() {
        return (ReceiverType) value;
    }

    @Override
    public LifecycleCallback resolveContract(BindTarget state) {
        return null;
    }

    @Override
    public void onBind(BindTarget callback, DeviceInput deviceInput) {
    }

    @Override
    public AppSingletons getLogger() {
        return ((AppInstance) value).logger;
    }

    @Override
    public void flushItems() {
       // Hands every collected string to requestPermissions as an array in insertion order; the
       // list is not cleared afterwards, so a second flush repeats earlier entries.
       requestPermissions(((ArrayList<String>) value).toArray(new String[0]));
    }

    @Override
    @NotNull
    public AnnotationSet getAnnotations() {
        return ((AnnotationSet) value);
    }

    @Override
    public Diagnostics getStorage() {
        Diagnostics storage = ((AppInstance) value).storage;
        AppInstance.checkStarted(storage);
        return storage;
    }

}
