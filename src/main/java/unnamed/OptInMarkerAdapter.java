/*
 * Singleton encoder adapter for OptInMarker whose static block registers the marker class with the
 * proto registry.
 */
package unnamed;

public final class OptInMarkerAdapter implements DataSourceContract {
    public static final OptInMarkerAdapter INSTANCE = new OptInMarkerAdapter();

    static {
        Class<OptInMarker> markerClass = OptInMarker.class;
        Class<OptInMarker> markerClass2 = OptInMarker.class;
        // Three nested register calls on the same class: the innermost starts from TypeEntry(1),
        // and the outer layers add indices 2 and 3 before finish.
        ProtoRegistry.finish(ProtoRegistry.register(OptInMarker.class, ProtoRegistry.withIndex(
                ProtoRegistry.register(markerClass2,
                        ProtoRegistry.withIndex(ProtoRegistry.register(markerClass, new TypeEntry(1)), 2)),
                3)));
    }

    @Override
    public final void encode(Object data, Object target) {
        // encode accepts no value: null data ends in a NullPointerException, anything else in
        // ClassCastException.
        if (data == null) {
            DataTarget dataTarget = (DataTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
