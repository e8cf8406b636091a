/*
 * Empty abstract subclass of LegacyAbstractBase, so all of its behavior comes from that parent.
 */
package unnamed;

public abstract class AbstractBase extends LegacyAbstractBase {
}
