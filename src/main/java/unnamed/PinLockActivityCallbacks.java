/*
 * Tracks the app going to the background to require a PIN. Pause and resume toggle paused. A stop
 * while paused posts lockRunnable on the main looper after 500 ms, unless a PIN is already
 * required. Any start cancels that post. When pinRequired is set, the next activity start clears
 * it and records the time since lockedAt with each subscriber. That start then opens the PIN
 * screen over the current activity for each subscriber whose security controller is locked.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.branerix.android.appcore.base.pin.ui.AcPinScreenActivity;
import com.branerix.android.appcore.base.splash.ui.AcSplashActivity;
import com.branerix.android.commonui.pin.screen.CUIPINScreenActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import java.util.HashSet;
import java.util.Iterator;

public final class PinLockActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Static, so every instance of these callbacks sees the same flag. onActivityStarted acts on
     * it only once, then clears it.
     */
    public static boolean pinRequired;
    /**
     * True from onActivityPaused until the next onActivityResumed.
     */
    public boolean paused;
    /**
     * A SystemClock.elapsedRealtime value; onActivityStarted subtracts it from the current value
     * to get the time away.
     */
    public long lockedAt;
    public final Handler mainHandler;
    /**
     * Posted after a stop and removed on the next start, so it only runs if no activity starts
     * within the 500 ms delay.
     */
    public final EditorAction lockRunnable;
    /**
     * Every subscriber gets the elapsed time on each PIN check, and may get a PIN screen.
     */
    public final HashSet pinSubscribers;

    public PinLockActivityCallbacks() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lockRunnable = new EditorAction(this, 7);
        this.pinSubscribers = new HashSet();
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
        Intrinsics.checkNotNullParameter((Object)activity, "activity");
        Intrinsics.checkNotNullParameter((Object)bundle, "outState");
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.paused = false;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.paused = true;
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The 500 ms delay lets a start of another activity cancel the post, so moving between the
        // app's own activities does not arm the lock.
        if (!PinLockActivityCallbacks.pinRequired && this.paused) {
            this.mainHandler.postDelayed(this.lockRunnable, 500L);
        }
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Cancelled before the flag check, so a pending lock from the previous stop is dropped on
        // every start.
        this.mainHandler.removeCallbacks(this.lockRunnable);
        if (PinLockActivityCallbacks.pinRequired) {
            // Cleared before the subscribers are handled, so one lock leads to only one round of
            // checks.
            PinLockActivityCallbacks.pinRequired = false;
            // For example, lockedAt of 10000 and a current elapsedRealtime of 70000 give 60000 ms.
            final long elapsed = SystemClock.elapsedRealtime() - this.lockedAt;
            final Iterator iterator = this.pinSubscribers.iterator();
            while (iterator.hasNext()) {
                final FilterUpdater subscriber = (FilterUpdater)iterator.next();
                final SecurityPolicy repository = subscriber.getTimeoutTracker();
                final RecordElapsedTimeBlock recordBlock = new RecordElapsedTimeBlock(repository, elapsed, null);
                final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                try {
                    // runBlocking holds the main thread until the elapsed time is recorded for
                    // this subscriber. Interruption is turned into IllegalStateException.
                    BuildersKt.runBlocking(context, recordBlock);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                // The PIN screen is not stacked on top of itself or the splash screen
                if (!(activity instanceof AcPinScreenActivity) && !(activity instanceof AcSplashActivity) && subscriber.getSecurityControllerHolder().securityController.isLocked()) {
                    final PinScreenConfigProvider settingsLoader = subscriber.getSettingsLoader();
                    final int launchMode = CUIPINScreenActivity.NO_FLAGS;
                    final SettingsBuilderResult settings;
                    try {
                        // The PIN screen settings are loaded blocking as well, then travel to
                        // AcPinScreenActivity in an intent extra under the key "PIN screen
                        // settings".
                        settings = (SettingsBuilderResult)BuildersKt.runBlocking(context, new LoadPinSettingsBlock(settingsLoader, null));
                    } catch (InterruptedException e) {
                        throw new IllegalStateException(e);
                    }
                    final Intent intent = new Intent(activity, AcPinScreenActivity.class);
                    intent.putExtra("PIN screen settings", settings);
                    activity.startActivity(intent, null);
                }
            }
        }
    }
}
