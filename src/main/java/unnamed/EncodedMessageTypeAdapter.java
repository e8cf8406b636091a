/*
 * Singleton encoder for EncodedMessage whose static initializer registers four nested levels with
 * ProtoRegistry, with MessageFieldTag 1 innermost and tags 2, 3 and 4 applied outward, one level
 * deeper than EncodedMessageSimpleAdapter. encode always throws: ClassCastException when target is
 * non-null, NullPointerException when it is null.
 */
package unnamed;

public final class EncodedMessageTypeAdapter implements DataSourceContract {
    public static final EncodedMessageTypeAdapter INSTANCE = new EncodedMessageTypeAdapter();

    static {
        Class<EncodedMessage> innerType = EncodedMessage.class;
        Class<EncodedMessage> middleType = EncodedMessage.class;
        Class<EncodedMessage> outerType = EncodedMessage.class;
        ProtoRegistry.register(ProtoRegistry.annotateMessage(EncodedMessage.class, ProtoRegistry.tagMessage(ProtoRegistry.annotateMessage(outerType, ProtoRegistry.tagMessage(ProtoRegistry.annotateMessage(middleType, ProtoRegistry.tagMessage(ProtoRegistry.annotateMessage(innerType, new MessageFieldTag(1)), 2)), 3)), 4)));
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
