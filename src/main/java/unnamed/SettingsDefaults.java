/*
 * Holds one shared ComposeSettings, built once at class initialization from
 * CompositionLocalDefaults.DEFAULT.
 */
package unnamed;

public abstract class SettingsDefaults {
    public static final ComposeSettings DEFAULT_SETTINGS;

    static {
        CompositionLocalDefaults defaults = CompositionLocalDefaults.DEFAULT;
        DEFAULT_SETTINGS = new ComposeSettings(defaults);
    }
}
