/*
 * Immutable wrapper carrying one RemoteConfig reference, set at construction.
 */
package unnamed;

public final class ConfigHolder3 {
   public final RemoteConfig config;

   public ConfigHolder3(RemoteConfig config) {
      this.config = config;
   }
}
