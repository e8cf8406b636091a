/*
 * Hands work to an Executor. Invoking the operation bundles the stored request, key, callback and
 * state flow with the caller's result handler into a TraceSectionRunnable and queues it. invoke
 * returns Unit without waiting for the runnable, so whether that work finishes before or after the
 * return depends on the executor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.concurrent.Executor;

public final class ExecutorFetchTask implements AsyncOperation {
   public final Executor executor;
   public final SharedState request;
   public final String key;
   public final Function0 callback;
   public final L31 stateFlow;

   public ExecutorFetchTask(Executor executor, SharedState request, String key, Function0 callback, L31 stateFlow) {
      this.executor = executor;
      this.request = request;
      this.key = key;
      this.callback = callback;
      this.stateFlow = stateFlow;
   }

   @Override
   public final Object invoke(ResultHandler handler) {
      Function0 callback = this.callback;
      L31 stateFlow = this.stateFlow;
      SharedState request = this.request;
      String key = this.key;
      TraceSectionRunnable task = new TraceSectionRunnable(request, key, callback, stateFlow, handler);
      this.executor.execute(task);
      return Unit.INSTANCE;
   }
}
