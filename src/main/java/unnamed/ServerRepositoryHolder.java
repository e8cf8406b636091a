package unnamed;

/**
 * Holds one ServerRepository given at construction.
 */
public final class ServerRepositoryHolder {
    public final ServerRepository repository;

    public ServerRepositoryHolder(ServerRepository garrinixServerRepository) {
        Intrinsics.h(garrinixServerRepository, "garrinixServerRepository");
        this.repository = garrinixServerRepository;
    }
}
