/*
 * Kotlin coroutine continuation for UserDaoImpl.getOrInsertDefaultUser, keeping the resumed value
 * and state between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class GetOrInsertDefaultUserContinuation extends ContinuationImpl {
    public Object cachedResult;
    public Object input;
    public int stateBits;
    public final UserDaoImpl owner;

    public GetOrInsertDefaultUserContinuation(UserDaoImpl userDaoImpl, Continuation completion) {
        super(completion);
        this.owner = userDaoImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit of stateBits marks the call below as a resumption rather than a fresh
        // start.
        this.stateBits |= Integer.MIN_VALUE;
        return UserDaoImpl.getOrInsertDefaultUser(this.owner, this);
    }
}
