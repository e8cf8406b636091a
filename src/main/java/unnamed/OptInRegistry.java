/*
 * Singleton data-source contract. When the class loads, its static initializer registers one
 * nested OptInMarker entry: IntWrapper(1), wrapped in turn under keys 2, 3 and 4.
 */
package unnamed;

public final class OptInRegistry implements DataSourceContract {
    public static final OptInRegistry INSTANCE = new OptInRegistry();

    @Override
    public final void encode(Object source, Object target) {
        if (source == null) {
            Bindable bindable = (Bindable) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ProtoRegistry.register(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, ProtoRegistry.withKey(ProtoRegistry.entry(OptInMarker.class, new IntWrapper(1)), 2)), 3)), 4)));
    }
}
