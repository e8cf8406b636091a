/*
 * Abstract BaseRenderer subclass that adds no members of its own.
 */
package unnamed;

public abstract class ConfigurableRenderer extends BaseRenderer {

}
