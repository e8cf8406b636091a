/*
 * Holds one mutable ConfigStore reference and has no behaviour of its own.
 */
package unnamed;

public final class ConfigHolder2 {
   public ConfigStore store;
}
