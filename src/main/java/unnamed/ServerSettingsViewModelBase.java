/*
 * Final subclass that only passes its Handle up to HandleHolder.
 */
package unnamed;

public final class ServerSettingsViewModelBase extends HandleHolder {
    public ServerSettingsViewModelBase(Handle handle) {
        super(handle);
    }
}
