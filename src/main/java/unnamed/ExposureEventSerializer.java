/*
 * Runs a one-time registration with ProtoRegistry when the class loads. The ExposureEvent schema,
 * built with argument 1, is bound to the ExposureEvent class. Then three more bindTo/nestAt layers
 * are added with levels 2, 3 and 4, innermost first, before the outer binding is registered.
 */
package unnamed;

public final class ExposureEventSerializer implements DataSourceContract {

    public static final ExposureEventSerializer INSTANCE = new ExposureEventSerializer();

    static {
        Class<ExposureEvent> exposureEventClass = ExposureEvent.class;
        ExposureEventSchema schema = new ExposureEventSchema(1);

        Class<ExposureEvent> exposureEventClass2 = ExposureEvent.class;
        Class<ExposureEvent> exposureEventClass3 = ExposureEvent.class;

        ProtoRegistry.register(ProtoRegistry.bindTo(ExposureEvent.class, ProtoRegistry.nestAt(ProtoRegistry.bindTo(exposureEventClass3, ProtoRegistry.nestAt(ProtoRegistry.bindTo(exposureEventClass2, ProtoRegistry.nestAt(ProtoRegistry.bindTo(exposureEventClass, schema), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            Bindable binding = (Bindable) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
