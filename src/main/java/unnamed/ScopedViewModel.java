package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base for view models that hold an application scope and user session and are versioned through a
 * shared counter.
 */
public abstract class ScopedViewModel extends VersionedStateHolder {
   public final ApplicationScope applicationScope;
   public final UserSession userSession;

   public ScopedViewModel(AtomicInteger versionSeq, ApplicationScope applicationScope, UserSession userSession) {
      Intrinsics.checkNotNullParameter(versionSeq, "versionSeq");
      Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
      Intrinsics.checkNotNullParameter(userSession, "userSession");
      super(versionSeq);
      this.applicationScope = applicationScope;
      this.userSession = userSession;
   }

   /**
    * Both collectors start in the application scope with start mode 3, and neither waits for the
    * other.
    */
   public final void launchCollectors() {
      CollectDataCoroutine collectData = new CollectDataCoroutine(this, null);
      ApplicationScope scope = this.applicationScope;
      int startMode = 3;
      CoroutineLauncher.launch(scope, null, null, collectData, startMode);
      CoroutineLauncher.launch(scope, null, null, new CollectSessionCoroutine(this, null), startMode);
   }
}
