/*
 * Holds one shared CompositionLocals, built once at class load from the CompositionLocalDefaults
 * singleton.
 */
package unnamed;

public abstract class ProviderHolder2 {
    public static final CompositionLocals PROVIDER;

    static {
        CompositionLocalDefaults compositionLocalDefaults = CompositionLocalDefaults.INSTANCE;
        PROVIDER = new CompositionLocals(compositionLocalDefaults);
    }
}
