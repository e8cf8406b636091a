/*
 * Singleton encoder built at class load. The static block creates INSTANCE and hands
 * ProtoRegistry.o a descriptor made by ProtoRegistry.h from Oe2 and ye2(1).
 */
package unnamed;

public final class FieldValueEncoder implements DataSourceContract {
    public static final FieldValueEncoder INSTANCE;

    static {
        Class<Oe2> cls = Oe2.class;
        INSTANCE = new FieldValueEncoder();
        ProtoRegistry.o(ProtoRegistry.h(cls, new ye2(1)));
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
