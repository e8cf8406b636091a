/*
 * Singleton encoder for EncodedEvent. Its static initializer registers the type with ProtoRegistry
 * through four nested annotate and tag steps, with EventFieldTag 1 innermost and tags 2, 3 and 4
 * applied outward. encode throws on every call: a ClassCastException for a non-null target,
 * otherwise a NullPointerException.
 */
package unnamed;

public final class EncodedEventTypeAdapter implements DataSourceContract {
    public static final EncodedEventTypeAdapter INSTANCE = new EncodedEventTypeAdapter();

    static {
        Class<EncodedEvent> innerType = EncodedEvent.class;
        Class<EncodedEvent> middleType = EncodedEvent.class;
        Class<EncodedEvent> outerType = EncodedEvent.class;
        ProtoRegistry.register(ProtoRegistry.annotateEvent(EncodedEvent.class, ProtoRegistry.tagEvent(ProtoRegistry.annotateEvent(outerType, ProtoRegistry.tagEvent(ProtoRegistry.annotateEvent(middleType, ProtoRegistry.tagEvent(ProtoRegistry.annotateEvent(innerType, new EventFieldTag(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.DataSourceContract
    public final void encode(Object target, Object data) {
        if (target == null) {
            Bindable context = (Bindable) data;
            throw null;
        }
        throw new ClassCastException();
    }
}
