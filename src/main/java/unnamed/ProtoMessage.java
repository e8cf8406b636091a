/*
 * A generated lite message holding a name and an item-list string, both defaulting to empty. The
 * static block builds and registers its single default instance. dynamicMethod serves the
 * runtime's requests for instances, builders, schema, parser and initialization state.
 */
package unnamed;

public final class ProtoMessage extends ProtoBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    private int bitField0_;
    private String name_ = "";
    private String itemList_ = "";

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        ProtoBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    @Override // unnamed.ProtoBase
    public final Object dynamicMethod(int methodToInvoke) {
        // The switch value is methodMap[methodToInvoke - 1], so methodToInvoke starts at 1; a
        // mapped value outside 1 to 7 throws UnsupportedOperationException.
        switch (ProtoMessageSwitch.methodMap[methodToInvoke - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                return new ProtoSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Builds the shared parser lazily; re-reading the volatile field under the class
                // lock keeps two threads from each publishing their own parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl(17);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return this.name_;
    }
}
