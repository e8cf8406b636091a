/*
 * Singleton DataSourceContract for ExposureEvent. Its static initializer creates the instance and
 * registers ExposureEvent with ClassRegistry: an entry tagged FieldTag 1, wrapped in withTag 2.
 */
package unnamed;

public final class ExposureEventCollectingSink implements DataSourceContract {

    public static final ExposureEventCollectingSink INSTANCE_SINK;

    static {
        Class cls = ExposureEvent.class;
        ExposureEventCollectingSink sink = new ExposureEventCollectingSink();

        INSTANCE_SINK = sink;
        ClassRegistry.register(
                ClassRegistry.entry(
                        ExposureEvent.class,
                        ClassRegistry.withTag(
                                ClassRegistry.entry(
                                        cls,
                                        new FieldTag(1)
                                ),
                                2
                        )
                )
        );
    }

    // always throws
    @Override
    public final void encode(Object obj, Object obj2) {
        // A null first argument still casts the second to Bindable, so a non-Bindable second
        // argument fails with ClassCastException before throw null raises NullPointerException.
        if (obj == null) {
            Bindable bindable = (Bindable) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
