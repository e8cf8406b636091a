/*
 * Registers the OptInMarker schema with ProtoRegistry once, when the class loads. The schema,
 * built with argument 1, is bound to OptInMarker.class and wrapped in two more attachTo/nest
 * layers, at levels 2 and 3, before registration.
 */
package unnamed;

public final class OptInMarkerSerializer implements DataSourceContract {
    public static final OptInMarkerSerializer INSTANCE = new OptInMarkerSerializer();

    static {

        Class<OptInMarker> optInMarkerClass = OptInMarker.class;
        OptInMarkerSchema schema = new OptInMarkerSchema(1);

        ProtoRegistry.register(ProtoRegistry.attachTo(optInMarkerClass, ProtoRegistry.nest(ProtoRegistry.attachTo(OptInMarker.class, ProtoRegistry.nest(ProtoRegistry.attachTo(OptInMarker.class, schema), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object payload) {
        if (obj == null) {
            Bindable binding = (Bindable) payload;
            throw null;
        }
        throw new ClassCastException();
    }
}
