/*
 * Generated-message class with a single int field, ivSize_, which is exposed only through a
 * getter. The static block creates and registers the shared default instance when the class loads.
 * dispatchMethod answers the message runtime's requests by kind: initialization status, schema
 * info, new instances, builders, the default instance and the parser.
 */
package unnamed;

public final class IvParamsProto extends GeneratedBase {
    private static final IvParamsProto DEFAULT_INSTANCE;
    public static final int IV_SIZE_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    private int ivSize_;

    static {
        IvParamsProto ivParamsProto = new IvParamsProto();
        DEFAULT_INSTANCE = ivParamsProto;
        GeneratedBase.registerDefaultInstance(IvParamsProto.class, ivParamsProto);
    }

    public static IvParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getIvSize() {
        return this.ivSize_;
    }

    @Override
    public final Object dispatchMethod(int i) {
        switch (FormatUtil.resolveMethod(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"ivSize_"};
                IvParamsProto ivParamsProto = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(ivParamsProto, "", objArr);
            case 3:
                return new IvParamsProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily with double-checked locking. Once PARSER is set,
                // the volatile read skips the lock, and the second read inside the lock stops two
                // threads from each creating a parser.
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (IvParamsProto.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        DefaultMessageParser defaultMessageParser = new DefaultMessageParser();
                        PARSER = defaultMessageParser;
                        messageParser = defaultMessageParser;
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
