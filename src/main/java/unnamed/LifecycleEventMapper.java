/*
 * Maps a LifecycleState to the LifecycleEvent that steps down out of it, steps up out of it, or
 * steps up into it. It works by the state's ordinal, so it depends on the declaration order of
 * LifecycleState, and it returns null where no event applies.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class LifecycleEventMapper {
    public static LifecycleEvent downEventFrom(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        // Ordinals 2, 3 and 4 map to ON_DESTROY, ON_STOP and ON_PAUSE; every other ordinal,
        // including 0 and 1, gives null.
        int iOrdinal = lifecycleState.ordinal();
        if (iOrdinal == 2) {
            return LifecycleEvent.ON_DESTROY;
        }
        if (iOrdinal == 3) {
            return LifecycleEvent.ON_STOP;
        }
        if (iOrdinal != 4) {
            return null;
        }
        return LifecycleEvent.ON_PAUSE;
    }

    public static LifecycleEvent upEventFrom(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        // Ordinals 1, 2 and 3 map to ON_CREATE, ON_START and ON_RESUME; ordinal 0, 4 and any
        // higher one give null.
        int iOrdinal = lifecycleState.ordinal();
        if (iOrdinal == 1) {
            return LifecycleEvent.ON_CREATE;
        }
        if (iOrdinal == 2) {
            return LifecycleEvent.ON_START;
        }
        if (iOrdinal != 3) {
            return null;
        }
        return LifecycleEvent.ON_RESUME;
    }

    public static LifecycleEvent upEventTo(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "state");
        // This is one ordinal above upEventFrom. For example, ordinal 3 gives ON_START here, the
        // same event upEventFrom gives for ordinal 2.
        int iOrdinal = lifecycleState.ordinal();
        if (iOrdinal == 2) {
            return LifecycleEvent.ON_CREATE;
        }
        if (iOrdinal == 3) {
            return LifecycleEvent.ON_START;
        }
        if (iOrdinal != 4) {
            return null;
        }
        return LifecycleEvent.ON_RESUME;
    }
}
