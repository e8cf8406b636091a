/*
 * Holds the saved locals and the resume result for MultiplexCollector.applyItemDiff. On resume it
 * stores the result, sets the sign bit of label so the call knows this continuation is resuming,
 * and re-enters applyItemDiff with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class ContinuationState4 extends ContinuationImpl {
   public MultiplexCollector L$0;
   public AuthTokenInfo[] L$3;
   public SessionApi L$2;
   public List L$1;
   public Object result;
   public int label;
   public final MultiplexCollector this$0;

   public ContinuationState4(MultiplexCollector collector, Continuation continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.applyItemDiff(null, this);
   }
}
