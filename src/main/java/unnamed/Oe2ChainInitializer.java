package unnamed;

/**
 * Its static block runs once, when the class is first loaded, and registers a six-level Oe2 chain.
 */
final class SixLevelChainInitializer implements b91 {
    public static final SixLevelChainInitializer instance = new SixLevelChainInitializer();

    static {
        // Built from the inside out: ye2(1) is wrapped in Oe2 five more times, and AW1.m is given
        // levels 2 through 6.
        AW1.o(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, AW1.m(AW1.h(Oe2.class, new ye2(1)), 2)), 3)), 4)), 5)), 6)));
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
