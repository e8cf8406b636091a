/*
 * Resume frame for the repository's loginWithSsoToken: on resume it saves the result, sets the top
 * bit of resumeState and calls back into that method, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation3 extends ContinuationImpl {
   public Object lastResult;
   public final GarrinixLoginRepository repository;
   public GarrinixLoginRepository upstream;
   public int index;
   public LoginApi sink;
   public int resumeState;

   public ResumeContinuation3(GarrinixLoginRepository repository, ContinuationImpl continuation) {
      super(continuation);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object paramObjectResult) {
      this.lastResult = paramObjectResult;
      // The sign bit tells loginWithSsoToken it is being resumed with this frame rather than
      // called afresh.
      this.resumeState |= Integer.MIN_VALUE;
      return this.repository.loginWithSsoToken(this);
   }
}
