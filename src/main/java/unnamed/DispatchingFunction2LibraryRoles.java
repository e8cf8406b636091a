package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 * Library code that R8 merged into DispatchingFunction2, parked here so that the app's function
 * builds without it: kotlinx-coroutines-android's handler dispatcher timeout cancellation and
 * kotlinx.coroutines' mutex unlock on cancellation, over R8-renamed internal types.
 */
final class DispatchingFunction2LibraryRoles implements Function1<Object, Object> {
    public final int tag;
    public final Object receiver;
    public final Object argument;

    DispatchingFunction2LibraryRoles(int i, Object obj, Object obj2) {
        this.tag = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object continuation) {
        switch (this.tag) {
            case 10:
                Throwable th = (Throwable) continuation;
                ((HandlerOwner) this.receiver).handler.removeCallbacks((PendingRunnable) this.argument);
                return Unit.INSTANCE;
            case 11:
                Throwable th2 = (Throwable) continuation;
                ((LockOwner) this.argument).getClass();
                ((Mutex) this.receiver).unlock(null);
                return Unit.INSTANCE;
        }
        return null;
    }
}
