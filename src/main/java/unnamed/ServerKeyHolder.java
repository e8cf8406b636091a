package unnamed;

public final class ServerKeyHolder extends KeyHolderBase {

    public final ServerKeyId key;

    public ServerKeyHolder(ServerKeyId serverKeyId) {
        this.key = serverKeyId;
    }

    @Override
    public final ServerKeyId getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another ServerKeyHolder whose key matches under JJ0.b.
        return (obj instanceof ServerKeyHolder) && JJ0.b(this.key, ((ServerKeyHolder) obj).key);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if key is null.
        return this.key.hashCode();
    }
}
