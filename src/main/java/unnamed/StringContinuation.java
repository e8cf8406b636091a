/*
 * Holds the suspended state of ServerRepository.setSelectedServerVersion, including a saved
 * repository and string key. Resuming stores the result, sets the label's sign bit and re-enters
 * that method with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StringContinuation extends ContinuationImpl {
    public ServerRepository source;
    public String key;
    public Object result;
    public int label;
    public final ServerRepository owner;

    public StringContinuation(ServerRepository serverRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = serverRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.setSelectedServerVersion(null, this);
    }
}
