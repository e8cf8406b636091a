/*
 * Singleton encoder for EncodedMessage that registers it with ProtoRegistry at class load using
 * two nested levels, a MessageFieldTag of 1 inside a tag of 2. encode throws on every call,
 * whether or not target is null.
 */
package unnamed;

public final class EncodedMessageSimpleAdapter implements DataSourceContract {
    public static final EncodedMessageSimpleAdapter INSTANCE = new EncodedMessageSimpleAdapter();

    static {
        Class<EncodedMessage> innerType = EncodedMessage.class;
        ProtoRegistry.register(ProtoRegistry.annotateMessage(EncodedMessage.class, ProtoRegistry.tagMessage(ProtoRegistry.annotateMessage(innerType, new MessageFieldTag(1)), 2)));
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
