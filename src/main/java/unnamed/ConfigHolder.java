/*
 * Immutable wrapper that holds one Config value.
 */
package unnamed;

public final class ConfigHolder {
    public final Config value;

    public ConfigHolder(Config value) {
        this.value = value;
    }
}
