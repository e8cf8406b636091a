package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ClickDispatcher2 kind 2: the click launched in the camera state holder's scope; sends one event
 * into the holder's state channel.
 */
public final class CameraStateJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final CameraStateHolder2 stateHolder;

    public CameraStateJob(CameraStateHolder2 stateHolder, Continuation<?> completion) {
        this.stateHolder = stateHolder;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return stateHolder.stateFlow.send(Unit.INSTANCE, continuation);
    }
}
