/*
 * Copies server, id and status out of an IncludedLayouts, casting each one. A field of the wrong
 * type throws ClassCastException here.
 */
package unnamed;

public final class ServerRecord {
    public final ServerEntity server;
    public final Integer serverId;
    public final ServerStatus status;

    public ServerRecord(IncludedLayouts includedData) {
        this.server = (ServerEntity) includedData.server;
        this.serverId = (Integer) includedData.serverId;
        this.status = (ServerStatus) includedData.status;
    }
}
