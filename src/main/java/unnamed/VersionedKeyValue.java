/*
 * A generated lite message carrying an int version (field 1) and a byte-block key value (field 3).
 * Static helpers clear the version, replace the key value, create a builder from the default
 * instance and parse from a ByteBlock. dynamicMethod answers the runtime's requests, choosing its
 * case through FormatUtil.ordinal.
 */
package unnamed;

public final class VersionedKeyValue extends ProtoLiteBase {
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;
    private ByteBlock keyValue_ = ByteBlock.EMPTY;

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        ProtoLiteBase.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }

    /**
     * Sets version_ back to 0, its default.
     */
    public static void clearVersion(VersionedKeyValue versionedKeyValue) {
        versionedKeyValue.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyValue versionedKeyValue, LiteralByteBlock keyValue) {
        // getClass throws NullPointerException for a null message before the field is written.
        versionedKeyValue.getClass();
        versionedKeyValue.keyValue_ = keyValue;
    }

    public static VersionedKeyValueBuilder newBuilder() {
        return (VersionedKeyValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue parseFrom(ByteBlock data, ExtensionRegistryData registry) throws ExceptionBase {
        // Parses against the shared default instance with the given registry; failures are
        // declared as ExceptionBase.
        return (VersionedKeyValue) ProtoLiteBase.parseMessage(DEFAULT_INSTANCE, data, registry);
    }

    @Override // unnamed.ProtoLiteBase
    public final Object dynamicMethod(int methodToInvoke) {
        // Cases follow FormatUtil.ordinal(methodToInvoke), not methodToInvoke itself; an ordinal
        // above 6 throws UnsupportedOperationException.
        switch (FormatUtil.ordinal(methodToInvoke)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names list the fields in field order, version_ then keyValue_, so they must
                // match the declared field names.
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case 3:
                return new VersionedKeyValue();
            case 4:
                return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser once under the class lock, re-checking the volatile field so
                // concurrent callers share one DefaultMessageParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final ByteBlock getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }
}
