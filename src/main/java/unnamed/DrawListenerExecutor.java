/*
 * Executor that runs a submitted task on the next draw pass of an activity's window instead of
 * running it at once. execute stores the task and requests a redraw; before registerOn has added
 * the draw listener, it posts an animation callback instead. onDraw runs the stored task. Once the
 * activity's Ny0 state reports b as true, or the deadline passes while nothing is pending, onDraw
 * posts this object so that run() removes the listener after the draw pass.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

public final class DrawListenerExecutor
        implements ViewTreeObserver.OnDrawListener, Runnable, Executor {

    public final ComponentActivity activity;
    public final long deadline;
    public Runnable pending;
    public boolean registered;

    public DrawListenerExecutor(ComponentActivity activity) {
        this.activity = activity;
        // Ten seconds, measured on the uptime clock; after that, an idle draw pass unregisters the
        // listener.
        this.deadline = SystemClock.uptimeMillis() + 10000L;
    }

    public final void registerOn(View view) {
        if (!this.registered) {
            this.registered = true;
            view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener) this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // Only one task is held, so a second execute before the next draw replaces the first,
        // which then never runs.
        this.pending = runnable;
        final View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        if (this.registered) {
            // invalidate may only be called on the UI thread, so postInvalidate is used from any
            // other thread.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new ai(this, 24));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pending;
        if (runnable != null) {
            runnable.run();
            this.pending = null;
            Ny0 state = (Ny0) this.activity.d0.getValue();
            boolean b;
            synchronized (state.a) {
                b = state.b;
            }
            if (b) {
                this.registered = false;
                // The removal is posted rather than done here because a draw listener may not be
                // removed from inside onDraw.
                this.activity.getWindow().getDecorView().post((Runnable) this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.registered = false;
            this.activity.getWindow().getDecorView().post((Runnable) this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener((ViewTreeObserver.OnDrawListener) this);
    }
}
