/*
 * Creates the shared config once, during class initialization, from a ConfigFactory built with 26.
 */
package unnamed;

public abstract class ConfigHolder {
    public static final wh0 config;

    static {
        int ignored = yP0.e0;
        ConfigFactory factory = new ConfigFactory(26);
        config = new wh0(factory);
    }
}
