/*
 * toString gives the name that ReflectionFactory's holder looks up for the runtime class, falling
 * back to Object's default when that name is null.
 */
package unnamed;

public abstract class NamedBase {
    @Override
    public final String toString() {
        Class<?> cls = getClass();
        FactoryWrapper holder = ReflectionFactory.holder;
        String name = holder.lookup(cls).getName();
        if (name == null) {
            return super.toString();
        }
        return name;
    }
}
