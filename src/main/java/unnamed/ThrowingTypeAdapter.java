/*
 * Encoder that never produces output: encode throws NullPointerException for a null value, after
 * the context cast, and ClassCastException for anything else.
 */
package unnamed;

public final class ThrowingTypeAdapter implements DataSourceContract {
    public static final ThrowingTypeAdapter INSTANCE = new ThrowingTypeAdapter();

    static {
        Class<ExposureEvent> cls = ExposureEvent.class;
        // Loading the class registers ExposureEvent with a ValueFactory(1) binding, wrapped first
        // with 2 and then with 3.
        ProtoRegistry.register(ProtoRegistry.bindWrapped(ExposureEvent.class, ProtoRegistry.wrapWith(ProtoRegistry.bindWrapped(cls, ProtoRegistry.wrapWith(ProtoRegistry.bindWrapped(cls, new ValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The cast still checks the context type before failing.
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
