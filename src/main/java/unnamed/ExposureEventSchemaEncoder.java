/*
 * Encoder exposed as one shared instance. Loading the class runs the ProtoRegistry chain for
 * ExposureEvent once, nesting register and withTag calls with tags 1 to 5 and sealing the result.
 */
package unnamed;

public final class ExposureEventSchemaEncoder implements DataSourceContract {

    public static final ExposureEventSchemaEncoder instance = new ExposureEventSchemaEncoder();

    static {
        Class<ExposureEvent> mType1Cls = ExposureEvent.class;
        Class<ExposureEvent> mType2Cls = ExposureEvent.class;
        Class<ExposureEvent> slotCls = ExposureEvent.class;
        Class<ExposureEvent> selCls = ExposureEvent.class;
        // Builds the tagged annotations; the result is not kept
        ProtoRegistry.seal(ProtoRegistry.register(ExposureEvent.class,
                ProtoRegistry.withTag(ProtoRegistry.register(selCls, ProtoRegistry.withTag(ProtoRegistry.register(slotCls,
                        ProtoRegistry.withTag(ProtoRegistry.register(mType2Cls, ProtoRegistry.withTag(
                                ProtoRegistry.register(mType1Cls, new ExposureEventTag(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Every call throws: a null value gives NullPointerException and any non-null value gives
     * ClassCastException, so nothing reaches the target.
     */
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
