package unnamed;

/**
 * The entry point of the server-scoped component held by ServerComponentManager.
 */
public interface ServerComponentManagerEntryPoint {
}
