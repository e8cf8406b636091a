/*
 * A suspend lambda that takes a SizeRecord and returns a copy made by SizeRecord.copy$default,
 * with pageIndex passed as a boxed Integer. invoke builds a new instance bound to the record
 * through create, then runs its body at once with Unit; the body returns the copy directly and
 * never suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
public final class UpdateStateCoroutine extends CoroutineLambda implements Function2 {
    public Object input;
    public final int pageIndex;

    public UpdateStateCoroutine(int pageIndex, Continuation continuation2) {
        super(2, continuation2);
        this.pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SizeRecord state = (SizeRecord) obj;
        // Each invoke works on a fresh instance, so the input field of this object is not changed
        // by the call.
        return ((UpdateStateCoroutine) create((Continuation) obj2, state)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation2, Object obj) {
        UpdateStateCoroutine updateStateCoroutine = new UpdateStateCoroutine(this.pageIndex, continuation2);
        updateStateCoroutine.input = obj;
        return updateStateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any copy is made.
        ResultChecks.throwOnFailure(obj);
        return SizeRecord.copy$default((SizeRecord) this.input, false, false, false, false, false, false, false, false, null, null, 0, 0, false, null, 0L, 0L, 0L, new Integer(this.pageIndex), 2097151);
    }
}
