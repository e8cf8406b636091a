package unnamed;

public final class ValueSetter implements b91 {
    public static final ValueSetter INSTANCE;
    static {
        INSTANCE = new ValueSetter();
        // builds the field descriptor; the result is not kept
        AW1.o(AW1.g(Jb2.class, AW1.l(AW1.g(Jb2.class, new yb2(1)), 2)));
    }

    // fails for every input
    @Override
    public final void a(Object object, Object value) {
        if (object == null) {
            c91 context = (c91) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
