/*
 * Singleton encoder. Class load creates INSTANCE and passes ProtoRegistry.o a two-level
 * descriptor: the Oe2 and ye2(1) descriptor, wrapped by m with 2, then by h on Oe2 again.
 */
package unnamed;

public final class NestedFieldEncoder implements DataSourceContract {
    public static final NestedFieldEncoder INSTANCE;

    static {
        Class<Oe2> cls = Oe2.class;
        INSTANCE = new NestedFieldEncoder();
        ProtoRegistry.o(ProtoRegistry.h(cls, ProtoRegistry.m(ProtoRegistry.h(cls, new ye2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Bindable val = (Bindable) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
