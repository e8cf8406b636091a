/*
 * Encoder that never produces output: encode throws NullPointerException via throw null for a null
 * value, after the context cast, and ClassCastException otherwise. Loading the class registers an
 * ApiMarker binding.
 */
package unnamed;

public final class ThrowingAcceptor implements DataSourceContract {
    public static final ThrowingAcceptor INSTANCE = new ThrowingAcceptor();

    static {
        ProtoRegistry.register(ProtoRegistry.bind(ApiMarker.class, new ProviderFactory(1)));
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
