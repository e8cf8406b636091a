/*
 * Holds a single ServerRepository; the constructor rejects null through Kotlin's parameter check,
 * which names garrinixServerRepository in the exception.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;


public final class GarrinixServerRepositoryHolder {
   public final ServerRepository garrinixServerRepository;

   public GarrinixServerRepositoryHolder(ServerRepository garrinixServerRepository) {
      Intrinsics.checkNotNullParameter(garrinixServerRepository, "garrinixServerRepository");
      this.garrinixServerRepository = garrinixServerRepository;
   }
}
