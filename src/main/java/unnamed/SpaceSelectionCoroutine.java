/*
 * A Kotlin suspend lambda that takes a SpaceState and returns a SpaceState.copy built from it and
 * the captured space's id, name, owner name and owner avatar. It never suspends: invokeSuspend
 * checks the incoming result and returns the copy directly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
public final class SpaceSelectionCoroutine extends SuspendLambda implements Function2 {
    public final SpaceInfo $space;
    public Object L$0;

    public SpaceSelectionCoroutine(SpaceInfo spaceInfo, CoroutineContinuation continuation) {
        super(2, continuation);
        this.$space = spaceInfo;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        SpaceState spaceState = (SpaceState) state;
        // invoke builds a fresh instance through create, so each call has its own L$0 holding the
        // input state, and then runs it with Unit as the resume value.
        return ((SpaceSelectionCoroutine) create((CoroutineContinuation) continuation, spaceState)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation, Object value) {
        SpaceSelectionCoroutine spaceSelectionCoroutine = new SpaceSelectionCoroutine(this.$space, continuation);
        spaceSelectionCoroutine.L$0 = value;
        return spaceSelectionCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(result);
        SpaceState updated = SpaceState.copy((SpaceState) this.L$0, this.$space.spaceId, false, false, null, false, null, null, null, null, null, null, 0, this.$space.name, this.$space.ownerName, this.$space.ownerAvatar, 16379);
        return updated;
    }
}
