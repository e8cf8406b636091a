package unnamed;

/**
 * The owner that CloudUserToDomainMapper's function reference names: the cloud user mappings
 * (data to domain) live here as function references.
 */
public final class CloudUserMappers {
    private CloudUserMappers() {
    }
}
