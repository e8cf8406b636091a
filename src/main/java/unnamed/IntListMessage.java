/*
 * A generated lite message with a bit field, a version defaulting to 1 and a list of entries.
 * dynamicMethod serves the runtime's requests for a new instance, builder, schema, default
 * instance, parser or initialization state.
 */
package unnamed;

public final class IntListMessage extends ProtoBase {
    private static final IntListMessage DEFAULT_INSTANCE = new IntListMessage();
    private int bitField0_;
    private int version_ = 1;
    private ProtoList entries_ = ProtoArrayList.EMPTY;
    private static volatile ProtoParser parser;

    static {
        ProtoBase.registerDefaultInstance(IntListMessage.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is 1-based, since methodMap is indexed with methodToInvoke - 1; a mapped
        // value outside 1 to 7 throws UnsupportedOperationException.
        switch (IntListSwitch.methodMap[methodToInvoke - 1]) {
            case 1:
                return new IntListMessage();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumCheck.VERIFIER, "", ListEntry.class});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile parser is read without the lock and again
                // inside it, so only one ProtoParserImpl is published.
                ProtoParser protoParser = parser;
                if (protoParser != null) {
                    return protoParser;
                }
                synchronized (IntListMessage.class) {
                    protoParser = parser;
                    if (protoParser == null) {
                        protoParser = new ProtoParserImpl(17);
                        parser = protoParser;
                    }
                }
                return protoParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
