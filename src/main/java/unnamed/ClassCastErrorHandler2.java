/*
 * A singleton whose encode never returns normally, plus a static setup that chains ClassRegistry
 * calls for ExposureEvent.
 */
package unnamed;

public final class ClassCastErrorHandler2 implements DataSourceContract {
    public static final ClassCastErrorHandler2 INSTANCE;

    @Override
    public final void encode(Object value, Object callback) {
        // A null value reaches throw null, which raises NullPointerException. Any other value
        // raises ClassCastException.
        if (value == null) {
            c91 context = (c91) callback;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ClassCastErrorHandler2 object = new ClassCastErrorHandler2();
        INSTANCE = object;
        ClassRegistry.o(ClassRegistry.g(ExposureEvent.class, ClassRegistry.l(ClassRegistry.g(ExposureEvent.class, ClassRegistry.l(ClassRegistry.g(ExposureEvent.class, ClassRegistry.l(ClassRegistry.g(ExposureEvent.class, new FieldTagSupplier(1)), 2)), 3)), 4)));
    }
}
