/*
 * Holds the state of a suspended getAllServersWithSections call; on resume it saves the result,
 * sets the sign bit of label and calls the method again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ServerListContinuation extends ContinuationImpl {
    public ServerRepository2 savedRepository;
    public Object result;
    public int label;
    public final ServerRepository2 repository;

    public ServerListContinuation(ServerRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getAllServersWithSections(this);
    }
}
