/*
 * Keeps the suspended state of ServerRepository3.updateServers across suspension. invokeSuspend
 * stores the resumed result, sets label's top bit and calls updateServers again with the owner, a
 * null argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationImpl2 extends ContinuationImpl {

    public ServerRepository3 repository;

    public Object[] args;

    public Object result;

    public int label;

    public final ServerRepository3 owner;

    public ContinuationImpl2(ServerRepository3 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return ServerRepository3.updateServers(this.owner, null, this);
    }
}
