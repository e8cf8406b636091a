/*
 * Singleton adapter like OptInMarkerClassAdapter, except that its static block registers a deeper
 * OptInMarker descriptor. The MarkerElement(1) is wrapped at level 2 and that result again at
 * level 3.
 */
package unnamed;

public final class OptInMarkerNestedAdapter implements DataSourceContract {
    public static final OptInMarkerNestedAdapter INSTANCE = new OptInMarkerNestedAdapter();

    static {
        Class<OptInMarker> markerClass = OptInMarker.class;
        Class<OptInMarker> outerClass = OptInMarker.class;
        ProtoRegistry.register(ProtoRegistry.forClass(OptInMarker.class, ProtoRegistry.withLevel(ProtoRegistry.forClass(outerClass, ProtoRegistry.withLevel(ProtoRegistry.forClass(markerClass, new MarkerElement(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        // A null value raises NullPointerException through throw null; every other value raises
        // ClassCastException.
        if (value == null) {
            DataSourceTarget dataSourceTarget = (DataSourceTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
