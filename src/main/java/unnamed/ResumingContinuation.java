/*
 * Continuation for DashboardApi.fetchKind: on resume it stores the result, sets the top bit of
 * label, and re-enters fetchKind with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final DashboardApi api;

   public ResumingContinuation(DashboardApi api, ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // flags the call as a resumption
      this.label |= Integer.MIN_VALUE;
      return this.api.fetchKind(this);
   }
}
