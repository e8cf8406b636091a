/*
 * Message type with a token string, an enabled flag, a bit field and an items list; the token
 * starts empty and items start as the shared bs2.b0.
 */
package unnamed;

public final class TokenMessage extends xo2 {
    private static final TokenMessage DEFAULT_INSTANCE;
    private static volatile Mr2 parser;
    private int bitField0;
    private boolean enabled;
    private pp2 items = bs2.b0;
    private String token = "";

    static {
        TokenMessage instance = new TokenMessage();
        DEFAULT_INSTANCE = instance;
        xo2.g(TokenMessage.class, instance);
    }

    @Override
    public final Object d(int i) {
        // Works like FieldListsMessage.d: i is 1-based into fg2.a, seven cases are handled, and
        // case 3 describes the fields through os2 with Vf2.
        switch (fg2.a[i - 1]) {
            case 1:
                return new TokenMessage();
            case 2:
                return new wf2(DEFAULT_INSTANCE);
            case 3:
                return new os2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", Vf2.class, ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created under the class lock after a second read of the volatile field,
                // so only one Ww1 is kept.
                Mr2 protoParser = parser;
                if (protoParser == null) {
                    synchronized (TokenMessage.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            protoParser = new Ww1(17);
                            parser = protoParser;
                        }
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

    public final String getToken() {
        return this.token;
    }
}
