/*
 * A DataSourceContract whose encode never returns normally. When the value is null, it casts the
 * context to AppUtil and then throws a NullPointerException through throw null. Any other value
 * throws ClassCastException.
 */
package unnamed;

public final class ClassCastErrorHandler implements DataSourceContract {
    public static final ClassCastErrorHandler INSTANCE = new ClassCastErrorHandler();

    static {
        // Runs once when the class is initialized, after INSTANCE is created. It passes
        // Application.class through nested ProtoRegistry.f and ProtoRegistry.k calls, with a
        // ProviderFactory(1) and the indices 2, 3 and 4, and hands the outermost result to
        // ProtoRegistry.o.
        Class<Application> cls = Application.class;
        Class<Application> cls2 = Application.class;
        Class<Application> cls3 = Application.class;
        ProtoRegistry.o(ProtoRegistry.f(Application.class, ProtoRegistry.k(ProtoRegistry.f(cls3, ProtoRegistry.k(ProtoRegistry.f(cls2, ProtoRegistry.k(ProtoRegistry.f(cls, new ProviderFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            AppUtil appUtil = (AppUtil) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
