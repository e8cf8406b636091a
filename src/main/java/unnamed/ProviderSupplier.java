/*
 * Creates one of two values from the owning property on each call, chosen by index. Index 0 wraps
 * the property in a PropertyReferenceAdapter, and any other index returns what the property
 * resolves to.
 */
package unnamed;

public final class ProviderSupplier extends CallableBase implements ActionCallback2 {
    public final int index;
    public final ReflectedProperty owner;

    public ProviderSupplier(ReflectedProperty owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object create() {
        switch (this.index) {
            case 0:
                return new PropertyReferenceAdapter(this.owner);
            default:
                return this.owner.resolve();
        }
    }
}
