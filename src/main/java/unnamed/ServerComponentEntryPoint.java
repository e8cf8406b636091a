package unnamed;

/**
 * The entry point of the server-scoped component held by ServerComponentHolder.
 */
public interface ServerComponentEntryPoint {
}
