/*
 * Property descriptor whose getter object is created lazily, in the PUBLICATION lazy mode, on
 * first use. get, getValue, getState and getPropertyDescriptor all resolve that same lazy getter.
 * get and getValue then evaluate it to return the property's current value.
 */
package unnamed;

public class LazyPropertyDescriptor extends PropertyBase implements ValueSupplier {
    public final Object getterHolder;

    public LazyPropertyDescriptor(DeclarationContainer container, PropertyDescriptorModel descriptor) {
        super(container, descriptor);
        NullChecks.checkParameter(container, "container");
        NullChecks.checkParameter(descriptor, "descriptor");
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // The getter is built by the kind-0 initializer, which receives this descriptor.
        this.getterHolder = Lazies.create(lazyMode, new PropertyInitializer(this, 0));
        Lazies.create(lazyMode, new PropertyInitializer(this, 1));
    }

    @Override
    public final PropertyGetter getState() {
        return (PropertyGetterImpl) ((LazyValue) this.getterHolder).getValue();
    }

    /**
     * Alternative constructor that works from a name, signature and receiver rather than a
     * descriptor model. It sets up the same lazy getter.
     */
    public LazyPropertyDescriptor(DeclarationContainer container, String name, String signature, Object receiver) {
        super(container, name, signature, receiver);
        NullChecks.checkParameter(container, "container");
        NullChecks.checkParameter(name, "name");
        NullChecks.checkParameter(signature, "signature");
        LazyMode lazyMode = LazyMode.PUBLICATION;
        this.getterHolder = Lazies.create(lazyMode, new PropertyInitializer(this, 0));
        Lazies.create(lazyMode, new PropertyInitializer(this, 1));
    }

    @Override
    public final Object getValue() {
        return get();
    }

    @Override
    public final Object get() {
        // Each call evaluates the getter again; only the getter object is cached, not the value.
        return ((PropertyGetterImpl) ((LazyValue) this.getterHolder).getValue()).evaluate();
    }

    @Override
    public final PropertyAccessor getPropertyDescriptor() {
        return (PropertyGetterImpl) ((LazyValue) this.getterHolder).getValue();
    }
}
