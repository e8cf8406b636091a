package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

import java.util.WeakHashMap;

/**
 * Runnable whose work is selected by {@code kind}: PIN grid sizing (0), executor hand-off (1),
 * registry event delivery (2) and swipe-dismiss settling (other kinds).
 */

/*
 * Library code that R8 merged into DeferredTask, parked here so that the app's PIN row sizing task
 * builds without it: androidx.lifecycle's ServiceLifecycleDispatcher dispatch runnable, a
 * serial executor's task wrapper and Material's SwipeDismissBehavior settle runnable, over
 * R8-renamed internal types.
 */
final class DeferredTaskLibraryRoles implements Runnable {
    public final int kind;
    public final Object subject;
    public boolean posted;
    public final Object argument;

    DeferredTaskLibraryRoles(EventRegistry registry, RegistryEvent event) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(event, "event");
        this.subject = registry;
        this.argument = event;
    }

    DeferredTaskLibraryRoles(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.kind = 3;
        this.argument = behavior;
        this.subject = view;
        this.posted = dismiss;
    }

    DeferredTaskLibraryRoles(TaskOwner owner, TaskExecutor executor) {
        this.kind = 1;
        this.argument = owner;
        this.posted = false;
        this.subject = executor;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.subject;
        Object obj2 = this.argument;
        switch (this.kind) {
            case 1:
                // The task wraps itself in an EditorAction of kind 14 and hands that to the
                // executor.
                EditorAction editorAction = new EditorAction(this, 14);
                ((TaskExecutor) obj).execute(editorAction);
                return;
            case 2:
                // The event is delivered at most once, however often this task runs.
                if (!this.posted) {
                    ((EventRegistry) obj).handleEvent((RegistryEvent) obj2);
                    this.posted = true;
                    return;
                }
                return;
            default:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) obj2;
                ScrollController scrollController = swipeDismissBehavior.X;
                View view4 = (View) obj;
                // While X is still settling, the task runs again on the next animation frame. Once
                // settled, onDismiss fires only when dismiss was true and Y is set.
                if (scrollController != null && scrollController.continueSettling()) {
                    WeakHashMap weakHashMap = ViewCache.entries;
                    view4.postOnAnimation(this);
                    return;
                } else if (this.posted) {
                    DismissCallback dismissCallback = swipeDismissBehavior.Y;
                    if (dismissCallback != null) {
                        dismissCallback.onDismiss(view4);
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
