/*
 * Abstract node holding an optional function; notifyHolder calls whatever getHolder returns with
 * this node and does nothing when that is null. Subclasses define apply and may override
 * getHolder.
 */
package unnamed;

public abstract class HolderNode {
    public HolderFunction holder;

    public abstract void apply(ApplyScope scope);

    public UnaryFunction getHolder() {
        return this.holder;
    }

    public final void notifyHolder() {
        UnaryFunction holder = getHolder();
        if (holder != null) {
            holder.invoke(this);
        }
    }

    public void setHolder(HolderFunction holder) {
        this.holder = holder;
    }
}
