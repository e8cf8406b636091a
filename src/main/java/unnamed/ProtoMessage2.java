/*
 * A message with an int version and name, value and label strings, registered with xo2 under a
 * shared default instance at class load. d(n) maps n through fg2.a and then returns a new
 * instance, a wf2 builder, an os2 descriptor, the default instance, a lazily created parser or the
 * byte 1.
 */
package unnamed;

public final class ProtoMessage2 extends xo2 {
    private static volatile Mr2 PARSER;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private int version;
    private String name = "";
    private String value = "";
    private String label = "";
    
    static {
        xo2.g(ProtoMessage2.class, (ProtoMessage2)(DEFAULT_INSTANCE = new ProtoMessage2()));
    }
    
    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    public final int getVersion() {
        return version;
    }
    
    public final String getValue() {
        return value;
    }
    
    public final String getName() {
        return name;
    }
    
    @Override
    public final Object d(int n) {
        switch (fg2.a[n - 1]) {
            case 1: {
                return new ProtoMessage2();
            }
            case 2: {
                return new wf2(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 3: {
                return new os2(ProtoMessage2.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 4: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 5: {
                Mr2 protoParser;
                // Double-checked locking on the volatile PARSER field creates the Ww1 parser once.
                // The second read inside the lock stops a thread that lost the race from making
                // another one.
                if ((protoParser = ProtoMessage2.PARSER) == null) {
                    synchronized (ProtoMessage2.class) {
                        if ((protoParser = ProtoMessage2.PARSER) == null) {
                            PARSER = (protoParser = new Ww1(17));
                        }
                    }
                }
                return protoParser;
            }
            case 6: {
                // Case 6 yields 1 as a byte and case 7 yields null; any index outside the mapped
                // cases throws UnsupportedOperationException.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
