/*
 * Holds the suspended state of ServerRepository2.getActiveServersWithSections between resumptions.
 * On resume it stores the result, sets the sign bit of label and calls the method again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class GetActiveServersWithSectionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ServerRepository2 owner;
    public final ServerRepository2 scope;

    public GetActiveServersWithSectionsContinuation(ServerRepository2 repo, ContinuationImpl completion) {
        super(completion);
        this.scope = repo;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resumption, so the method can tell it apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.scope.getActiveServersWithSections(this);
    }
}
