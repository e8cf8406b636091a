/*
 * A ResetStrategyBase built from three ints, with a shared default built from 0, 0 and 3.
 * skipToEnd repeats a step on the ParserState until its v field is 0, or is negative while u is
 * positive, and then calls state.i() once more.
 */
package unnamed;

public final class ZeroLengthSkipper extends ResetStrategyBase {
    public static final ZeroLengthSkipper DEFAULT_INSTANCE = new ZeroLengthSkipper(0, 0, 3);

    public ZeroLengthSkipper(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void skipToEnd(ParseContext context, IncludedLayouts info, ParserState state, ParseOptions options) {
        while (true) {
            int i = state.v;
            // v and u are read again on each pass, so the loop ends only through the calls below
            // changing them.
            if (i < 0 && state.u > 0) {
                break;
            } else if (i == 0) {
                break;
            } else {
                // Each pass calls D(), calls info.P() when SlotChecks.g accepts state.b and
                // state.p(v), and then calls i().
                state.D();
                int i2 = state.v;
                if (SlotChecks.g(state.b, state.p(i2))) {
                    info.P();
                }
                state.i();
            }
        }
        state.i();
    }
}
