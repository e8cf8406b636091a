/*
 * Keeps the suspended state of IApimanRepository.getSession. invokeSuspend stores the resumed
 * result, sets label's top bit and calls getSession again with the owner and this continuation,
 * returning its value.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationWithOwner extends ContinuationImpl {

    public IApimanRepository repository;
    public Object result;
    public int label;
    public final IApimanRepository owner;

    public ContinuationWithOwner(IApimanRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return IApimanRepository.getSession(this.owner, this);
    }
}
