/*
 * Message holding an int version and a ByteChunk keyValue, with field numbers 1 and 2. Static
 * helpers change an instance directly, while newBuilder and parseFrom start from the shared
 * default instance. dynamicMethod answers numbered requests for builders, schema info, the default
 * instance and a lazily made parser.
 */
package unnamed;

public final class VersionedKeyValue2 extends LiteMessage {
    private static final VersionedKeyValue2 DEFAULT_INSTANCE;

    static {
        VersionedKeyValue2 versionedKeyValue2 = new VersionedKeyValue2();
        DEFAULT_INSTANCE = versionedKeyValue2;
        LiteMessage.registerDefaultInstance(VersionedKeyValue2.class, versionedKeyValue2);

    }

    /**
     * A new message starts with ByteChunk.EMPTY and version 0.
     */
    private ByteChunk keyValue_ = ByteChunk.EMPTY;
    private int version_;

    public static void clearVersion(VersionedKeyValue2 versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }
    public static void setKeyValue(VersionedKeyValue2 versionedKeyValue, LiteralByteChunk keyValue) {
        // getClass makes a null message fail with NullPointerException before the assignment; the
        // keyValue argument itself is stored without a check.
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = keyValue;

    }

    public static VersionedKeyValueBuilder newBuilder() {
        // The builder that createBuilder returns for the default instance is cast to
        // VersionedKeyValueBuilder.
        return (VersionedKeyValueBuilder) VersionedKeyValue2.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue2 parseFrom(ByteChunk bytes, ExtensionLookup extensions) throws ExceptionBase {
        // Parsing goes through LiteMessage.parseMessage with the default instance as prototype and
        // may throw ExceptionBase.
        return (VersionedKeyValue2) LiteMessage.parseMessage(VersionedKeyValue2.DEFAULT_INSTANCE, bytes, extensions);

    }
    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (FormatUtil.methodIndex(methodToInvoke)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // The schema lists the field names in field-number order: version_ (1), then
                // keyValue_ (2).
                Object[] objects = {"version_", "keyValue_"};
                VersionedKeyValue2 def = VersionedKeyValue2.DEFAULT_INSTANCE;
                return new RawFieldInfo(def, "", objects);
            }
            case 3: {
                return new VersionedKeyValue2();
            }
            case 4: {
                return new VersionedKeyValueBuilder(VersionedKeyValue2.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionedKeyValue2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile PARSER is checked again under the class
                // lock, so only one DefaultMessageParser is created.
                MessageParser parser = VersionedKeyValue2.PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue2.class) {
                        parser = VersionedKeyValue2.PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }

        throw new UnsupportedOperationException();

    }

    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;

    private static volatile MessageParser PARSER;
    public final ByteChunk getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

}
