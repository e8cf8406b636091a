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
public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object subject;
    /**
     * Per kind: 0 sets it after re-posting once, 2 after delivering the event, 3 holds the dismiss
     * argument, and 1 leaves it false.
     */
    public boolean posted;
    public final Object argument;

    public DeferredTask(EventRegistry registry, RegistryEvent event) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(registry, "registry");
        Intrinsics.checkNotNullParameter(event, "event");
        this.subject = registry;
        this.argument = event;
    }

    public DeferredTask(CUIPINScreenFragment fragment, LinearLayout linearLayout) {
        this.kind = 0;
        this.subject = fragment;
        this.argument = linearLayout;
    }

    public DeferredTask(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.kind = 3;
        this.argument = behavior;
        this.subject = view;
        this.posted = dismiss;
    }

    public DeferredTask(TaskOwner owner, TaskExecutor executor) {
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
            case 0:
                boolean z = this.posted;
                CUIPINScreenFragment cUIPINScreenFragment = (CUIPINScreenFragment) obj;
                if (!z) {
                    View view = cUIPINScreenFragment.gridView;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gridView");
                        throw null;
                    }
                    // Wait for the grid to finish its layout pass before reading the column width.
                    if (view.isLayoutRequested()) {
                        // This is set before posting, so the grid is re-posted at most once. The
                        // second run sizes the row even if layout is still pending.
                        this.posted = true;
                        View view2 = cUIPINScreenFragment.gridView;
                        if (view2 != null) {
                            view2.post(this);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("gridView");
                            throw null;
                        }
                    }
                }
                LinearLayout linearLayout = (LinearLayout) obj2;
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                View view3 = cUIPINScreenFragment.gridView;
                if (view3 != null) {
                    // The row takes the grid's column width, then is invalidated and laid out
                    // again to show it.
                    layoutParams.width = ((GridView) view3).getColumnWidth();
                    linearLayout.invalidate();
                    linearLayout.requestLayout();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridView");
                throw null;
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
