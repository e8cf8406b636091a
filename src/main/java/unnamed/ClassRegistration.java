package unnamed;

public final class ClassRegistration implements DataSourceContract {
    public static final ClassRegistration INSTANCE = new ClassRegistration();

    static {
        // Runs once at class load, after INSTANCE is assigned.
        Class<ApiMarker> cls = ApiMarker.class;
        Class<ApiMarker> cls2 = ApiMarker.class;
        // nested registration with ids 1, 2 and 3
        ProtoRegistry.build(ProtoRegistry.annotate(ApiMarker.class, ProtoRegistry.withId(ProtoRegistry.annotate(cls2, ProtoRegistry.withId(ProtoRegistry.annotate(cls, new ProviderFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally. A null obj throws NullPointerException; anything else
        // throws ClassCastException.
        if (obj == null) {
            Bindable bindable = (Bindable) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
