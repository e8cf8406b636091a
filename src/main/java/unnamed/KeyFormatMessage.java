/*
 * Message with two int fields, keySize_ and version_, numbered 2 and 3. A shared default instance
 * is registered with iA0 at class load, parseFrom reads through iA0.j starting from that default,
 * and f answers indexed requests for instances, builders, the field table and the parser.
 */
package unnamed;

public final class KeyFormatMessage extends iA0 {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static final KeyFormatMessage DEFAULT_INSTANCE = new KeyFormatMessage();
    private static volatile Ed1 PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        iA0.l(KeyFormatMessage.class, DEFAULT_INSTANCE);
    }

    public static void setDefaultKeySize(KeyFormatMessage keyFormatMessage) {
        keyFormatMessage.keySize_ = 32;
    }

    public static Ng newBuilder() {
        return (Ng) DEFAULT_INSTANCE.e();
    }

    public static KeyFormatMessage parseFrom(QK input, sr0 registry) throws SJ0 {
        return (KeyFormatMessage) iA0.j(DEFAULT_INSTANCE, input, registry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object f(int i) {
        // jT.x turns i into an operation number: 0 gives byte 1, 1 gives null, 2 the Qo1 field
        // table, 3 a new message, 4 a new Ng builder, 5 the default instance, 6 the parser; any
        // other number throws UnsupportedOperationException.
        int method = jT.x(i);
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 1) {
            return null;
        }
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (method == 6) {
                        // Read once from the volatile field and again under the class lock, so
                        // concurrent callers all get the single cA0 stored.
                        Ed1 parser = PARSER;
                        if (parser == null) {
                            synchronized (KeyFormatMessage.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new cA0();
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    throw new UnsupportedOperationException();
                }
                return new Ng(DEFAULT_INSTANCE);
            }
            return new KeyFormatMessage();
        }
        return new Qo1(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
    }
}
