/*
 * Lifecycle observer that reacts to lifecycle events in one of four ways, chosen by type, acting
 * on target. Type 0 releases a navigation entry when its fragment is destroyed, type 1 pushes the
 * new state into a controller and its entries, type 2 keeps a flag set between start and stop, and
 * any other type calls c() on a compose view when it is destroyed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.AbstractComposeView;

import java.util.ArrayList;

public final class LifecycleObserverSwitch implements cU0 {
    public final int type;
    public final Object target;

    public LifecycleObserverSwitch(Object obj, int in) {
        this.type = in;
        this.target = obj;
    }

    @Override
    public final void j(hU0 source, UT0 event) {
        switch (this.type) {
            case 0: {
                m61 navigator = (my0) this.target;
                if (event == UT0.ON_DESTROY) {
                    Lx0 fragment = (Lx0) source;
                    Object match = null;
                    // The loop has no break, so when several entries match the fragment's y0, the
                    // last one is used.
                    for (Object candidate : (Iterable) ((dJ1) navigator.b().f.X).getValue()) {
                        if (Intrinsics.areEqual(((T41) candidate).c0, fragment.y0)) {
                            match = candidate;
                        }
                    }
                    T41 entry = (T41) match;
                    if (entry != null) {
                        if (my0.n()) {
                            entry.toString();
                            source.toString();
                        }
                        navigator.b().b(entry);
                    }
                }
                return;
            }
            case 1: {
                n51 controller = (n51) this.target;
                controller.r = event.a();
                // Nothing reaches the entries while controller.c is null, but controller.r is
                // still updated first.
                if (controller.c != null) {
                    // Each entry gets the state from event.a() and then has e() called, so the
                    // state is set before e() runs.
                    for (T41 entry : (ArrayList<T41>) c00.l0(controller.g)) {
                        entry.getClass();
                        entry.a0 = event.a();
                        entry.e();
                    }
                }
                return;
            }
            case 2: {
                rn observer = (rn) this.target;
                if (event == UT0.ON_START) {
                    // The flag is true only between ON_START and ON_STOP; other events leave it
                    // unchanged.
                    observer.e = true;
                } else if (event == UT0.ON_STOP) {
                    observer.e = false;
                }
                return;
            }
            default:
                if (event == UT0.ON_DESTROY) {
                    ((AbstractComposeView) this.target).c();
                }
                return;
        }
    }
}
