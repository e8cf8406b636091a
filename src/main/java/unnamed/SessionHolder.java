/*
 * Holds a kernel function, a mutable callback state and a PendingQueue created with argument 3.
 */
package unnamed;

public final class SessionHolder {
   public final SwitchLambdaFunction kernel;
   public AccountAction callbackState;
   public final PendingQueue queue;

   public SessionHolder(SwitchLambdaFunction kernel) {
      this.kernel = kernel;
      this.queue = new PendingQueue(3);
   }
}
