/*
 * Singleton DataSourceContract whose class initializer passes ApiMarker through nested
 * ClassRegistry wrap and withTag calls, with tags 2 then 3, around a ValueSupplier built with 1,
 * and then builds the result.
 */
package unnamed;

public final class TypeRegistrar implements DataSourceContract {
    public static final TypeRegistrar INSTANCE = new TypeRegistrar();

    static {
        Class<ApiMarker> markerClass = ApiMarker.class;

        Class<ApiMarker> markerClassCopy = ApiMarker.class;

        ClassRegistry.build(ClassRegistry.wrap(ApiMarker.class, ClassRegistry.withTag(ClassRegistry.wrap(markerClassCopy, ClassRegistry.withTag(ClassRegistry.wrap(markerClass, new ValueSupplier(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object binding, Object item) {
        if (binding == null) {
            DataTargetContract target = (DataTargetContract) item;
            throw null;
        }
        throw new ClassCastException();
    }
}
