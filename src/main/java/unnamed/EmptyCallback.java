/*
 * A singleton whose encode only throws: NullPointerException via throw null for a null value,
 * ClassCastException otherwise. Its static block chains ClassRegistry calls for ApiMarker.
 */
package unnamed;

public final class EmptyCallback implements DataSourceContract {
    public static final EmptyCallback INSTANCE;

    @Override
    public final void encode(Object o, Object callback) {
        if (o == null) {
            c91 context = (c91) callback;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        EmptyCallback object = new EmptyCallback();
        INSTANCE = object;
        ClassRegistry.o(ClassRegistry.f(ApiMarker.class, ClassRegistry.k(ClassRegistry.f(ApiMarker.class, new ValueSupplier(1)), 2)));
    }
}
