package unnamed;

/**
 * Holds no state, so the one shared INSTANCE serves all callers.
 */
public final class ObjectSetter implements b91 {
    public static final ObjectSetter INSTANCE;
    static {
        INSTANCE = new ObjectSetter();
        // builds the field descriptor; the result is not kept
        AW1.o(AW1.g(Jb2.class, AW1.l(AW1.g(Jb2.class, new yb2(1)), 2)));
    }

    // fails for every input
    @Override
    public final void a(Object object, Object object2) {
        if (object == null) {
            // A wrong type for object2 fails here with ClassCastException before the throw.
            c91 context = (c91) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
