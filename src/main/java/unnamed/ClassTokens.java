/*
 * Singleton b91 whose a method throws on every call: with a null value it casts context to c91,
 * then throw null raises NullPointerException, and any other value raises ClassCastException.
 */
package unnamed;

public final class ClassTokens implements b91 {
    public static final ClassTokens INSTANCE = new ClassTokens();

    @Override
    public final void a(Object value, Object context) {
        // A null value only gets its context type checked before failing
        if (value == null) {
            c91 encoderContext = (c91) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        AW1.o(AW1.f(Z72.class, AW1.k(AW1.f(Z72.class, AW1.k(AW1.f(Z72.class, AW1.k(AW1.f(Z72.class, AW1.k(AW1.f(Z72.class, new D72(1)), 2)), 3)), 4)), 5)));
    }
}
