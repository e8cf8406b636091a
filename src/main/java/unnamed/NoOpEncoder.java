package unnamed;

/**
 * A {@link DataSourceContract} whose encode call always fails: a null value ends in a
 * {@link NullPointerException}, any other value in a {@link ClassCastException}.
 */
public final class NoOpEncoder implements DataSourceContract {

  public static final NoOpEncoder INSTANCE = new NoOpEncoder();

    static {
        // Runs once when the class loads and builds nested markers tagged 2 and 3.
        ProtoRegistry.finish(
                ProtoRegistry.propertyMap(
                        OptInMarker.class,
                        ProtoRegistry.withTag(
                                ProtoRegistry.propertyMap(
                                        OptInMarker.class,
                                        ProtoRegistry.withTag(
                                                ProtoRegistry.propertyMap(OptInMarker.class, new OptInMarkerValue(1)),
                                                2)),
                                3)));
    }

    @Override
    public void encode(Object value, Object obj) {
        // obj is cast first, so an obj that is not a Bindable throws ClassCastException before the
        // NullPointerException.
        if (value == null) {
            Bindable ds = (Bindable) obj;
            throw null;
        }
        throw new ClassCastException();
    }
}
