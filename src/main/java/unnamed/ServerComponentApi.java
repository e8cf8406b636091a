package unnamed;

/**
 * The server-scoped component: what belongs to the selected server.
 */
public interface ServerComponentApi {
}
