package unnamed;

public final class GarrinixServerRepositoryHolder {
   public final ServerRepository garrinixServerRepository;

   public GarrinixServerRepositoryHolder(ServerRepository garrinixServerRepository) {
      // A null repository throws here, so the field is never null.
      KotlinChecks.checkNotNullParameter(garrinixServerRepository, "garrinixServerRepository");
      this.garrinixServerRepository = garrinixServerRepository;
   }
}
