/*
 * Message with private name and value strings whose dynamicMethod answers numbered requests for a
 * new instance, a builder, schema info, the default instance, a shared parser and an
 * initialization byte.
 */
package unnamed;

public final class StringPairMessage extends ProtoBase {
    private static final StringPairMessage DEFAULT_INSTANCE;

    static {
        // The default instance is created and registered once, during class initialization, and
        // the builder and schema cases below are both based on it.
        StringPairMessage dashlet = new StringPairMessage();
        DEFAULT_INSTANCE = dashlet;
        ProtoBase.registerDefaultInstance(StringPairMessage.class, dashlet);

    }

    private int bitField;
    private String name = "";
    private String value = "";

    private static volatile ProtoParser PARSER;
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // methodToInvoke is 1-based: it is shifted down to index ProtoMethodOrdinals.values, and
        // any result other than cases 1 to 7 throws UnsupportedOperationException.
        switch (ProtoMethodOrdinals.values[methodToInvoke - 1]) {
            case 1: {
                return new StringPairMessage();
            }
            case 2: {
                return new StringPairMessageBuilder(StringPairMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objects = { "", "", "" };
                StringPairMessage def = StringPairMessage.DEFAULT_INSTANCE;
                return new SchemaInfo(def, "", objects);
            }
            case 4: {
                return StringPairMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                ProtoParser parser = StringPairMessage.PARSER;
                // Double-checked locking: PARSER is volatile and is checked again under the class
                // lock, so concurrent first calls create just one parser.
                if (parser == null) {
                    synchronized (StringPairMessage.class) {
                        parser = StringPairMessage.PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl(17);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:{
                return (byte) 1;
            }
            case 7:{
                return null;
            }
        }
        throw new UnsupportedOperationException();

    }
}
