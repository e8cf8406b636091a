/*
 * A property reference without a receiver. Its getter, setter and descriptor are taken from the
 * reflected counterpart returned by getReflected or resolved by DescriptorResolver.
 */
package unnamed;

import java.util.Objects;

public final class PropertyAccessor
extends PropertyBase
implements PropertyAccessorApi {
    public PropertyAccessor(PropertyOwner propertyOwner, String string, String string2) {
        super(PropertyKind.NO_RECEIVER, ((PropertyHolder) propertyOwner).getJClass(), string, string2, !Objects.nonNull(propertyOwner) ? 1 : 0);
    }

    @Override
    public final PinStateCallbacks getGetterMethod() {
        return ((PropertyAccessorApi) this.getReflected()).getGetterMethod();
    }

    @Override
    public final PropertyDescriptor getDescriptor() {
        return DescriptorResolver.factory.resolveProperty(this);
    }

    @Override
    public final Object invoke(Object object) {
        return get(object);
    }

    /**
     * Calls the reflected getter with the object as its single argument. invoke routes here too.
     */
    @Override
    public final Object get(Object object) {
        PinStateCallbacks getter = this.getGetterMethod();
        Object[] objectArray = new Object[1];
        objectArray[0] = object;
        return ((CallableScope) getter).call(objectArray);
    }

    @Override
    public final Setter getSetterMethod() {
        return ((PropertyAccessorApi) this.getReflected()).getSetterMethod();
    }

    /**
     * Uses PropertyTarget.class as the owning class and passes flag 1 in place of an owner.
     */
    public PropertyAccessor(String string, String string2) {
        super(PropertyKind.NO_RECEIVER, PropertyTarget.class, string, string2, 1);
    }
}
