package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend lambda that returns a copy of the GarrinixServerCustomData it receives, with the mode taken from
 * this.mode. It never suspends.
 */
public final class ModeStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final CheckOutcome mode;

    public ModeStateUpdater(CheckOutcome mode, Continuation completion) {
        super(2, completion);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object data, Object completion) {
        return ((ModeStateUpdater) create((GarrinixServerCustomData) data, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object data, Continuation completion) {
        ModeStateUpdater updater = new ModeStateUpdater(this.mode, completion);

        updater.state = data;
        return updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        GarrinixServerCustomData inData = (GarrinixServerCustomData) this.state;
        CheckOutcome mode = this.mode;
        Intrinsics.checkNotNullParameter(mode, "<this>");
        // CheckOutcome is mapped to GarrinixLoginType by ordinal, so both enums must list their constants
        // in the same order.
        return GarrinixServerCustomData.copy(inData, null, null, GarrinixLoginType.getEntries().get(mode.ordinal()), null, 95);
    }
}
