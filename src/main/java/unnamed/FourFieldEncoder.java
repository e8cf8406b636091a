/*
 * Singleton b91 whose static block builds a chain once at class load. It starts from D72(1), wraps
 * it with AW1.f over Z72.class and AW1.k with 2, 3 and then 4, adds a final AW1.f, and passes the
 * result to AW1.o.
 */
package unnamed;

public final class FourFieldEncoder implements b91 {
    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    // builds the field descriptors when the class is loaded
    static {
        Class<Z72> firstType = Z72.class;
        Class<Z72> secondType = Z72.class;
        Class<Z72> thirdType = Z72.class;
        AW1.o(AW1.f(Z72.class, AW1.k(AW1.f(thirdType, AW1.k(AW1.f(secondType, AW1.k(AW1.f(firstType, new D72(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        if (obj == null) {
            c91 context = (c91) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
