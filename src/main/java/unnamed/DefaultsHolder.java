/*
 * Exposes the shared DefaultsHolderCompanion instance as a constant on implementing types.
 */
package unnamed;

public interface DefaultsHolder extends DefaultTracerHolder {
    public static final DefaultsHolderCompanion defaults = DefaultsHolderCompanion.INSTANCE;
}
