/*
 * Builds a PinConfig set to PinMode.ONE and enabled, then keeps it.
 */
package unnamed;

public final class DefaultSettingsHolder {
    public final PinConfig settings;

    public DefaultSettingsHolder() {
        PinConfig pinConfig = new PinConfig();
        pinConfig.mode = PinMode.ONE;
        pinConfig.enabled = true;
        this.settings = pinConfig;
    }
}
