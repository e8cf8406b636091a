package unnamed;

/**
 * Keys of the server list entries.
 */
public final class ServerKeys {
    private ServerKeys() {
    }

    /**
     * The key of a server in the list selection: its kind and its row id.
     */
    public static String uniqueKeyOf(ServerEntry server) {
        return "server_" + server.serverId;
    }
}
