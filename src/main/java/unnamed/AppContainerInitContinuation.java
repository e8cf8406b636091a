package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block DispatchTask2 kind 8 runs blocking on the app container: reads the selected server's
 * name from the container's server repository (as AppContainer.server does), so that the
 * repository has its selection loaded before the caller goes on.
 */
public final class AppContainerInitContinuation implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    private final AppContainer container;

    public AppContainerInitContinuation(AppContainer container, Continuation<?> completion) {
        this.container = container;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
        return ((ServerRepository) container.serverRepository).getSelectedServerName(continuation);
    }
}
