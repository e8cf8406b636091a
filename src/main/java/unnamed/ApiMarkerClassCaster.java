/*
 * Registers a chain of tags on ApiMarker once, when the class loads, and exposes a single shared
 * instance as a DataSourceContract. Its encode never returns normally: it throws for every input.
 */
package unnamed;

public final class ApiMarkerClassCaster implements DataSourceContract {

    public static final ApiMarkerClassCaster INSTANCE = new ApiMarkerClassCaster();

    static {
        Class<ApiMarker> serializer = ApiMarker.class;
        // Chains tags 1 to 5 onto the class, innermost first.
        EncoderAnnotations.register(EncoderAnnotations.attach(ApiMarker.class,
                EncoderAnnotations.withTag(EncoderAnnotations.attach(serializer,
                        EncoderAnnotations.withTag(EncoderAnnotations.attach(serializer,
                                EncoderAnnotations.withTag(EncoderAnnotations.attach(serializer,
                                        EncoderAnnotations.withTag(EncoderAnnotations.attach(serializer,
                                                new ProviderFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public void encode(final Object source, final Object value) {
        // With a null source, value is cast to Bindable, so a non-Bindable value throws
        // ClassCastException. Otherwise the "throw null" raises a NullPointerException.
        if (source == null) {
            final var savedBundle = (Bindable) value;
            throw null;
        }
        // Any non-null source always ends here.
        throw new ClassCastException();
    }
}
