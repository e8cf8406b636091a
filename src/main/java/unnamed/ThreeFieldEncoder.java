/*
 * Singleton b91 whose static block builds a chain once at class load. It starts from yb2(1), wraps
 * it with AW1.g over Jb2.class and AW1.l with 2 and then 3, adds a final AW1.g, and passes the
 * result to AW1.o.
 */
package unnamed;

public final class ThreeFieldEncoder implements b91 {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    // builds the field descriptors when the class is loaded
    static {
        Class<Jb2> firstType = Jb2.class;
        Class<Jb2> secondType = Jb2.class;
        AW1.o(AW1.g(Jb2.class, AW1.l(AW1.g(secondType, AW1.l(AW1.g(firstType, new yb2(1)), 2)), 3)));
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
