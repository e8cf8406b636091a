/*
 * Builds one shared Defaults instance from DefaultsSource.VALUES when the interface is
 * initialised.
 */
package unnamed;

import java.util.Map;

public interface DefaultsProvider {
   Defaults DEFAULTS = createDefaults();

   static Defaults createDefaults() {
      Object source = DefaultsSource.VALUES;
      Map values = DefaultsSource.VALUES;
      return new Defaults(values);
   }
}
