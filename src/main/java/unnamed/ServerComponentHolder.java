/*
 * Keeps the current ServerComponent and can rebuild it. The constructor and refreshComponent both
 * ask componentProvider for a ServerComponentFactory and build a new component from its
 * appComponent; getComponent returns the latest one. The constructor also starts two watcher
 * coroutines in applicationScope, each given this holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ServerComponentHolder extends ComponentHolderBase {
   /**
    * A single counter shared by every holder instance and passed to the base class.
    */
   public static final AtomicInteger instanceCounter = new AtomicInteger(0);
   public final ServerSettingsRepository serverRepository;
   public final SwitchingProvider componentProvider;
   public final ServerRepository garrinixServerRepository;
   public ServerComponent component;

   public ServerComponentHolder(ApplicationScope applicationScope, ServerSettingsRepository serverRepository, SwitchingProvider serverComponentProvider, ServerRepository garrinixServerRepository) {
      super(instanceCounter);
      Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
      Intrinsics.checkNotNullParameter(serverRepository, "serverRepository");
      Intrinsics.checkNotNullParameter(serverComponentProvider, "serverComponentProvider");
      Intrinsics.checkNotNullParameter(garrinixServerRepository, "garrinixServerRepository");
      this.serverRepository = serverRepository;
      this.componentProvider = serverComponentProvider;
      this.garrinixServerRepository = garrinixServerRepository;
      ServerComponentFactory factory = (ServerComponentFactory)serverComponentProvider.get();
      // The component is set before the watchers launch, so any code they run against this holder
      // finds one already in place.
      this.component = new ServerComponent(factory.appComponent);
      BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServerRepositoryWatcher(this, null));
      BuildersKt.launch(applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GarrinixServerWatcher(this, null));
   }

   @Override
   public final void refreshComponent() {
      ServerComponentFactory factory = (ServerComponentFactory)this.componentProvider.get();
      // Only the reference is replaced. The previous component is not closed here, and anything
      // still holding it keeps using it.
      this.component = new ServerComponent(factory.appComponent);
   }

   @Override
   public final Object getComponent() {
      return this.component;
   }
}
