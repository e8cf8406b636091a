/*
 * Event source that carries an owner reference and an enabled flag; modifyData ignores its input
 * and returns this node.
 */
package unnamed;

public final class SelfReferencingNode extends EventSourceBase implements OwnerAware {

    public OwnerRef owner;

    public boolean enabled;

    @Override
    public final Object modifyData(Object data) {
        return this;
    }
}
