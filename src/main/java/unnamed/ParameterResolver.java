/*
 * Resolves a Transformer from a camera use-case type and a lens facing.
 */
package unnamed;

public interface ParameterResolver {

  public static final DefaultProvider DEFAULT_PROVIDER = new DefaultProvider();

  Transformer resolve(CameraUseCaseType useCaseType, int lensFacing);
}
