package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.hardware.camera2.CameraCaptureSession;
import android.os.BadParcelableException;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.work.impl.WorkDatabase_Impl;

import com.garrinix.android.web.GarrinixWebView;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/*
 * Library code that R8 merged into DelegatingAdapter, parked here so that the app's adapter (the
 * data binding listeners, the content view and the dashboard scroll switch) builds without it:
 * AppCompat's action menu presenter and typeface callbacks, Material's AppBarLayout insets,
 * Glide's ByteBuffer reader and drawable transcoder, Retrofit's coroutine call completion,
 * DataStore's state cell and data migrations, WorkManager's database, CameraX quirks, Crashlytics'
 * settings file, the Firebase analytics connector's listeners and protobuf-lite's message info
 * factory, over R8-renamed internal types.
 */
class DelegatingAdapterLibraryRoles implements MenuModeCallback, SessionCallback, TypefaceCallback, ToolbarListener, ByteSource, LockHandle, ViewHandler, ResourceTransformer, TextWatcher, CompletionSink, ByteReader {
    public final int kind;
    public Object target;

    // Used when the descriptor-based factory cannot be loaded reflectively
    public static final FactoryHolder EMPTY_FACTORY = new FactoryHolder(1);

    DelegatingAdapterLibraryRoles(DataMigrationHelper dataMigrationHelper, MigrationContext context, MigrationOptions options) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(dataMigrationHelper, "dataMigrationHelper");
        this.target = dataMigrationHelper;
    }

    DelegatingAdapterLibraryRoles(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.target = workDatabase_Impl;
        new DatabaseAdapter(workDatabase_Impl, 12);
    }

    DelegatingAdapterLibraryRoles(SettingsFileProvider settingsFilupProvider) {
        this.kind = 12;
        // loadSettingsJson reads this file from the provider's directory.
        this.target = new File((File) settingsFilupProvider.directory, "com.crashlytics.settings.json");
    }

    DelegatingAdapterLibraryRoles(CameraInfoProvider cameraInfoProvider) {
        this.kind = 5;
        AeFpsRangeLegacyQuirk aeFpsRangeLegacyQuirk = (AeFpsRangeLegacyQuirk) cameraInfoProvider.get(AeFpsRangeLegacyQuirk.class);
        // Stays null when the camera reports no such quirk.
        this.target = aeFpsRangeLegacyQuirk == null ? null : aeFpsRangeLegacyQuirk.a;
    }

    DelegatingAdapterLibraryRoles(CameraCaptureSession cameraCaptureSession) {
        this.kind = 13;
        this.target = new SwitchableDelegate(cameraCaptureSession, null);
    }

    DelegatingAdapterLibraryRoles(int i) {
        this.kind = i;
        // 19 builds a minute-based delayed executor, 27 a state cell starting at CorruptionSignal,
        // and every other value the message-info delegate.
        switch (i) {
            case 19:
                TimeUnit timeUnit = TimeUnit.MINUTES;
                Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                TaskScheduler taskScheduler = TaskScheduler.INSTANCE;
                DelayedExecutor delayedExecutor = new DelayedExecutor(taskScheduler, timeUnit);
                this.target = delayedExecutor;
                return;
            case 27:
                this.target = StateCells.create(CorruptionSignal.INSTANCE);
                return;
            default:
                MessageInfoFactory defaultInstance;
                try {
                    // Any failure to find or invoke the factory falls back to EMPTY_FACTORY
                    // instead of failing construction.
                    Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    defaultInstance = (MessageInfoFactory) cls.getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception unused) {
                    defaultInstance = EMPTY_FACTORY;
                }
                MessageInfoFactory[] messageInfoFactories = {FactoryHolder.DEFAULT, defaultInstance};
                MessageInfoDelegate messageInfoDelegate = new MessageInfoDelegate();
                messageInfoDelegate.factories = messageInfoFactories;
                Charset charset = CharsetHolder.DEFAULT_CHARSET;
                this.target = messageInfoDelegate;
                return;
        }
    }

    DelegatingAdapterLibraryRoles(ComponentHolder componentHolder, String str) {
        this.kind = 20;
        this.target = componentHolder;
    }

    DelegatingAdapterLibraryRoles(ByteBuffer byteBuffer) {
        this.kind = 28;
        this.target = byteBuffer;
        // order() changes the buffer itself, so anyone else holding this buffer also sees
        // big-endian order afterwards.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public ListenableFuture prepareFuture(Object obj) {
        ListenableFuture e;
        NullableOwner nullableOwner = (NullableOwner) obj;
        // A null owner skips the factory work entirely.
        if (nullableOwner == null) {
            e = Futures.e(null);
        } else {
            e = Futures.f(Arrays.asList(DataSourceFactory.prepare(((ComponentHolder) this.target).factory), ((ComponentHolder) this.target).factory.loader.load(null, (ScopeHolder) ((ComponentHolder) this.target).factory.adapter.target)));
        }
        return e;
    }

    @Override
    public void onTypefaceApplied(Typeface typeface) {
        TypefaceTextHelper textHelper = (TypefaceTextHelper) this.target;
        if (textHelper.applyTypeface(typeface)) {
            textHelper.recalculate(false);
        }
    }

    @Override
    public boolean onMenuItemChanged(MenuBuilder menuBuilder) {
        androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) this.target;
        MenuBuilder menuBuilder2 = presenter.Z;
        // Returns false without recording anything or forwarding when the given menu is the one
        // already held.
        if (menuBuilder == menuBuilder2) {
            return false;
        }
        presenter.v0 = ((TabImpl) menuBuilder).item.id;
        MenuModeCallback menuModeCallback = presenter.b0;
        if (menuModeCallback != null) {
            return menuModeCallback.onMenuItemChanged(menuBuilder);
        }
        return false;
    }

    public Outcome getState() {
        return (Outcome) ((StateCell) this.target).getValue();
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed. The stream is closed in
     * finally on every path, including the early return.
     */
    public JSONObject loadSettingsJson() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        try {
            File file = (File) this.target;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                return new JSONObject(StreamUtils.streamToString(fileInputStream));
            }
            Log.isLoggable("FirebaseCrashlytics", 2);
            return null;
        } catch (Exception unused) {
            return null;
        } finally {
            StreamUtils.closeQuietly(fileInputStream);
        }
    }

    public void addMeasurementListener(AnalyticsListener analyticsListener) {
        AnalyticsManager analyticsManager = (AnalyticsManager) this.target;
        ListenerWrapper listenerWrapper;
        // The duplicate check and the insertion share one lock, so a listener equal to one already
        // present is never added twice, even when calls race.
        synchronized (analyticsManager.listeners) {
            for (int i = 0; i < analyticsManager.listeners.size(); i++) {
                if (analyticsListener.equals(((Pair) analyticsManager.listeners.get(i)).first)) {
                    return;
                }
            }
            listenerWrapper = new ListenerWrapper(analyticsListener);
            analyticsManager.listeners.add(new Pair(analyticsListener, listenerWrapper));
        }
        // Registration runs outside the lock. When it cannot be done directly, or throws one of
        // the listed exceptions, it is handed to the executor instead.
        if (analyticsManager.appMeasurement != null) {
            try {
                analyticsManager.appMeasurement.registerOnMeasurementEventListener(listenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException unused) {
            }
        }
        analyticsManager.runOnExecutor(new AnalyticsEventTask(analyticsManager, listenerWrapper, 4));
    }

    public void updateState(Outcome newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        StateCell stateCell;
        Object obj;
        Outcome outcome;
        // A skipped update writes the current value back, so the loop ends once nothing changed meanwhile
        do {
            stateCell = (StateCell) this.target;
            obj = stateCell.getValue();
            outcome = (Outcome) obj;
            // FailureResult and CorruptionSignal are always replaced, a StoryInput only by a newer
            // version, a FailureState never, and any other value throws.
            if (!(outcome instanceof FailureResult) && !Intrinsics.areEqual(outcome, CorruptionSignal.INSTANCE)) {
                if (!(outcome instanceof StoryInput)) {
                    if (!(outcome instanceof FailureState)) {
                        throw new IllegalMdmSettingException(0);
                    }
                    // Inside a do-while, continue jumps to the loop condition, so a kept
                    // FailureState or StoryInput is compared and set against itself rather than
                    // being replaced.
                    continue;
                }
                int version = outcome.version;
                // A newer version wins only when strictly greater: current 3 with new 3 keeps the
                // current value, while new 4 replaces it.
                if (newState.version <= version) {
                    continue;
                }
            }
            outcome = newState;
        } while (!stateCell.compareAndSet(obj, outcome));
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        // The cast cannot overflow because the result never exceeds remaining(), which is an int:
        // with 10 bytes left and j = 2^40, exactly 10 are skipped.
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder, boolean z) {
        if (menuBuilder instanceof TabImpl) {
            ((TabImpl) menuBuilder).parentMenu.k().c(false);
        }
        MenuModeCallback menuModeCallback = ((androidx.appcompat.widget.a) this.target).b0;
        if (menuModeCallback != null) {
            menuModeCallback.onMenuModeChange(menuBuilder, z);
        }
    }

    /**
     * ReentrantLock counts holds, so every lock() needs a matching unlock() on the same thread.
     */
    @Override
    public void lock() {
        ((ReentrantLock) this.target).lock();
    }

    @Override
    public void complete(Call call, TypedResult typedResult) {
        ((DeferredResult) this.target).complete(typedResult);
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        // A null resource passes through as null rather than being wrapped.
        return resource == null ? null : new DrawableResourceWrapper((Resources) this.target, resource);
    }

    @Override
    public short readUnsignedByte() throws ReadException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() >= 1) {
            // The mask turns a signed byte into 0..255, so 0xFF yields 255 rather than -1.
            return (short) (byteBuffer.get() & 255);
        }
        throw new ReadException();
    }

    @Override
    public Object transformSuspend(BitmapTransformContinuation bitmapTransformContinuation) {
        ImageLoadPainter imageLoadPainter = (ImageLoadPainter) this.target;
        return FlowUtils.awaitFirst(new BinderWrapper(imageLoadPainter.stateFlow, 1), bitmapTransformContinuation);
    }

    @Override
    public Transformer getTransformer() {
        return (Transformer) this.target;
    }

    @Override
    public void completeExceptionally(Call call, Throwable th) {
        ((DeferredResult) this.target).completeExceptionally(th);
    }

    /**
     * Throws IllegalMonitorStateException if the calling thread does not hold the lock.
     */
    @Override
    public void unlock() {
        ((ReentrantLock) this.target).unlock();
    }

    @Override
    public int readShort() throws ReadException {
        // The first byte read is the high byte: 0x12 then 0x34 gives 0x1234 (4660). If the second
        // read throws, the first byte is already consumed.
        int high = readUnsignedByte() << 8;
        return readUnsignedByte() | high;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = ViewInsetsCompat.viewMap;
        // Insets are stored only while the bar fits system windows, and layout is requested only
        // when the stored value actually changes. The incoming insets are returned unconsumed.
        WindowInsetsCompat appliedInsets = appBarLayout.getFitsSystemWindows() ? windowInsetsCompat : null;
        if (!Objects.equals(appBarLayout.g0, appliedInsets)) {
            appBarLayout.g0 = appliedInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.v0 != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public int read(int i, byte[] bytes) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int min = Math.min(i, byteBuffer.remaining());
        // Returns -1 both at end of buffer and when i is 0, and always fills bytes starting at
        // index 0.
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(bytes, 0, min);
        return min;
    }
}
