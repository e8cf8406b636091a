package unnamed;

/**
 * encode never returns normally: a null value gives NullPointerException and anything else gives
 * ClassCastException.
 */
public final class ExposureEventValueEncoder implements DataSourceContract {

    public static final ExposureEventValueEncoder instance = new ExposureEventValueEncoder();

    static {
        // Only tags 1 and 2 are nested here.
        Class<ExposureEvent> eventClass = ExposureEvent.class;
        // Builds the tagged annotation; the result is not kept
        ProtoRegistry.seal(ProtoRegistry.register(ExposureEvent.class,
                ProtoRegistry.withTag(ProtoRegistry.register(eventClass, new ExposureEventTag(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Bindable writer = (Bindable) obj2;
            // A null value fails with a NullPointerException
            throw null;
        }
        throw new ClassCastException();
    }

}
