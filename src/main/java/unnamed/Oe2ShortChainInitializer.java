package unnamed;

final class FourLevelChainInitializer implements b91 {
    public static final FourLevelChainInitializer instance = new FourLevelChainInitializer();

    static {
        // Same nesting as the six-level initializer but only four Oe2 levels deep, with levels 2
        // to 4 passed to AW1.m.
        AW1.o(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, new ye2(1)), 2)), 3)), 4)));
    }

    // Never completes normally: a null value fails with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void a(Object value, Object receiver) {
        if (value == null) {
            c91 target = (c91) receiver;
            throw null;
        }
        throw new ClassCastException();
    }
}
