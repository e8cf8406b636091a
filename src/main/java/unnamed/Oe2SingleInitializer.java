package unnamed;

final class SingleLevelChainInitializer implements b91 {
    public static final SingleLevelChainInitializer instance = new SingleLevelChainInitializer();

    static {
        // A single Oe2 level around ye2(1), the same innermost step the four- and six-level chains
        // build on.
        AW1.o(AW1.h(Oe2.class, new ye2(1)));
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
