package unnamed;

/*
 * Holds the shaded protobuf ExtensionRegistry class, or null when it is not on the classpath.
 */
public abstract class ExtensionRegistryProbe {
  /**
   * Set exactly once during class initialization; null means the shaded class could not be loaded.
   */
  public static final Class<?> extensionRegistryClass;

  static {
    // Assigned through a local so the final field gets exactly one assignment on every path.
    Class<?> extensionRegistryClassLocal = null;
    try {
      Class<?> lClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
      extensionRegistryClassLocal = lClass;
    } catch (ClassNotFoundException ignored) {
      // The class is optional; the field stays null.
    }
    extensionRegistryClass = extensionRegistryClassLocal;
  }
}
