/*
 * Singleton DataSourceContract for ExposureEvent, registered with ClassRegistry under one entry
 * tagged FieldTag 1.
 */
package unnamed;

public final class ExposureEventThrowingSink implements DataSourceContract {
    public static final ExposureEventThrowingSink INSTANCE_SINK;

    static {
        ExposureEventThrowingSink sink = new ExposureEventThrowingSink();
        INSTANCE_SINK = sink;
        ClassRegistry.register(ClassRegistry.entry(ExposureEvent.class, new FieldTag(1)));
    }

    // always throws
    @Override
    public final void encode(Object shim, Object target) {
        // A null shim raises NullPointerException after target is cast to Bindable. Any other shim
        // raises ClassCastException.
        if (shim == null) {
            Bindable bindable = (Bindable) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
