/*
 * Singleton encoder for ExposureEvent. Class load creates INSTANCE and passes ProtoRegistry.o a
 * descriptor nested four deep, starting from yb2(1) and wrapped in turn by g on ExposureEvent and
 * by l with 2, 3 and 4.
 */
package unnamed;

public final class ObjectEncoderNested implements DataSourceContract {
    public static final ObjectEncoderNested INSTANCE;

    static {
        Class<ExposureEvent> cls = ExposureEvent.class;
        INSTANCE = new ObjectEncoderNested();
        ProtoRegistry.o(ProtoRegistry.g(cls, ProtoRegistry.l(ProtoRegistry.g(cls, ProtoRegistry.l(ProtoRegistry.g(cls, ProtoRegistry.l(ProtoRegistry.g(cls, new yb2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            Bindable val = (Bindable) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
