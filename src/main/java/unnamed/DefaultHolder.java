/*
 * Holds one shared DefaultProvider, created by DefaultProviders at class initialization.
 */
package unnamed;

public class DefaultHolder {
   public static final DefaultProvider DEFAULT = DefaultProviders.create();
}
