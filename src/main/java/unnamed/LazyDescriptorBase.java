/*
 * Property implementation whose navigator is computed on demand. The constructor stores the holder
 * returned by fD2.a for a ScopeFactory of kind 1, and getNavigator casts that holder to CR0 and
 * returns its getValue() as a PropertyGetter.
 */
package unnamed;

public final class LazyDescriptorBase extends PropertyImplBase implements PinScreenHost {
    public final Object lazyValue;

    public LazyDescriptorBase(PropertyContainer container, PropertyDescriptorInfo descriptor) {
        super(container, descriptor);
        JJ0.h(container, "container");
        JJ0.h(descriptor, "descriptor");
        lazyValue = fD2.a(uT0.PUBLICATION, new ScopeFactory(this, 1));
    }

    @Override
    public final PropertyGetterBase getNavigator() {
        return (PropertyGetter) ((CR0) lazyValue).getValue();
    }
}
