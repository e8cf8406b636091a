/*
 * Coroutine continuation for RecordQueries.query: on resume it stores the result and sets the sign
 * bit of labelState before calling query with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationImpl4 extends ContinuationImpl {
    public final RecordQueries queries;

    public int labelState;

    public Object result;

    public ContinuationImpl4(RecordQueries recordQueries, ContinuationImpl continuation) {
        super(continuation);
        this.queries = recordQueries;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return queries.query(this);
    }
}
