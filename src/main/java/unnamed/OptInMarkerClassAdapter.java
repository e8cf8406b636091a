/*
 * Singleton adapter whose class loading registers with ProtoRegistry an OptInMarker descriptor
 * that wraps one MarkerElement(1) at level 2.
 */
package unnamed;

public final class OptInMarkerClassAdapter implements DataSourceContract {
    public static final OptInMarkerClassAdapter INSTANCE = new OptInMarkerClassAdapter();

    static {
        Class<OptInMarker> markerClass = OptInMarker.class;
        ProtoRegistry.register(ProtoRegistry.forClass(OptInMarker.class, ProtoRegistry.withLevel(ProtoRegistry.forClass(markerClass, new MarkerElement(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A null value ends in a NullPointerException from throw null; any other value raises
        // ClassCastException.
        if (value == null) {
            DataSourceTarget dataSourceTarget = (DataSourceTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
