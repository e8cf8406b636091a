/*
 * Base view model that keeps an application scope and a user session on top of a versioned state
 * holder built from a shared AtomicInteger. launchCollectors starts a data collector and a session
 * collector as separate coroutines in the application scope. Each call starts a new pair, so
 * calling it twice runs two of each.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ScopedViewModel extends VersionedStateHolder {
   public final ApplicationScope applicationScope;
   public final AuthManager userSession;

   public ScopedViewModel(AtomicInteger versionSeq, ApplicationScope applicationScope, AuthManager userSession) {
      super(versionSeq);
      // The counter has already been passed to super before this check runs, so a null counter
      // reaches the parent constructor first.
      Intrinsics.checkNotNullParameter(versionSeq, "versionSeq");
      Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
      Intrinsics.checkNotNullParameter(userSession, "userSession");
      this.applicationScope = applicationScope;
      this.userSession = userSession;
   }

   /**
    * Both collectors start in the application scope with the default context and start, and
    * neither waits for the other.
    */
   public final void launchCollectors() {
      CollectDataCoroutine collectData = new CollectDataCoroutine(this, null);
      ApplicationScope scope = this.applicationScope;
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, collectData);
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectSessionCoroutine(this, null));
   }
}
