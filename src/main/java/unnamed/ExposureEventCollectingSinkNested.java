/*
 * Singleton DataSourceContract for ExposureEvent. Its static initializer creates the instance and
 * registers three nested ClassRegistry entries: FieldTag 1 inside withTag 2 inside withTag 3.
 */
package unnamed;

public final class ExposureEventCollectingSinkNested implements DataSourceContract {

    public static final ExposureEventCollectingSinkNested INSTANCE_SINK;

    static {
        Class cls = ExposureEvent.class;
        ExposureEventCollectingSinkNested sink = new ExposureEventCollectingSinkNested();

        INSTANCE_SINK = sink;
        // cls is ExposureEvent.class, so every level of the nesting names ExposureEvent.
        ClassRegistry.register(
                ClassRegistry.entry(
                        ExposureEvent.class,
                        ClassRegistry.withTag(
                                ClassRegistry.entry(
                                        cls,
                                        ClassRegistry.withTag(
                                                ClassRegistry.entry(
                                                        cls,
                                                        new FieldTag(1)
                                                ),
                                                2
                                        )
                                ),
                                3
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
