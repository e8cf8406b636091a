/*
 * A protocol-buffer style message with an id, an options sub-message, a name and three booleans,
 * with field presence kept as bits in bitField0. One default instance is created in the static
 * block and registered with ProtoBase. Builders start from it, and dynamicMethod hands out new
 * instances, builders, message info, the default and the parser when the base class asks by
 * number.
 */
package unnamed;

public final class ConfigMessage extends ProtoBase {
    /**
     * Bit 2 of bitField0 marks the name present; the getter alone cannot tell a set empty name
     * from an unset one.
     */
    public static void setName(ConfigMessage configMessage, String value) {
        configMessage.bitField0 |= 2;
        configMessage.name = value;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.toBuilder();
    }

    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Volatile so that a parser published under the lock in dynamicMethod is seen fully built by
     * threads that read it without locking.
     */
    private static volatile ProtoParser PARSER;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        ProtoBase.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    private int bitField0;
    private int id;
    private StringFieldMessage options;
    private String name = "";
    private boolean enabled;
    private boolean visible;
    private boolean locked;

    public final Object dynamicMethod(int method) {
        // method is one-based; DynamicMethodMap.indexes maps it to a case, and any value mapped
        // outside 1 to 7 throws UnsupportedOperationException.
        switch (DynamicMethodMap.indexes[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] raw = {"", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", raw);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the field is read again inside the class lock, so two
                // racing threads still create only one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMessage.class) {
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

    public final int getId() {
        return this.id;
    }

    public final StringFieldMessage getOptions() {
        StringFieldMessage stringFieldMessage = this.options;
        // An unset options field reads as the shared StringFieldMessage default instead of null.
        return stringFieldMessage == null ? StringFieldMessage.getDefaultInstance() : stringFieldMessage;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    /**
     * Presence bits in bitField0: 1 for id, 2 for name as set in setName, and 0x20 for hasFlags
     * below.
     */
    public final boolean hasId() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFlags() {
        return (this.bitField0 & 0x20) != 0;
    }
}
