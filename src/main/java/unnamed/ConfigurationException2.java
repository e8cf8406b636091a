/*
 * Abstract checked exception base with only a no-argument constructor, so it carries no message or
 * cause.
 */
package unnamed;

public abstract class ConfigurationException2 extends Exception {
    public ConfigurationException2() {
        super();
    }
}
