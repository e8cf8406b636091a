/*
 * A single constant of a ResetStrategyBase subtype, built once in the static block with the
 * arguments (1, 0, 2). It writes the first entry of the parse context into the parser state. It
 * labels parameter 0 as "distance" and leaves every other label to the base class.
 */
package unnamed;

public final class DistanceSortOrder extends ResetStrategyBase {

    public static final DistanceSortOrder DISTANCE;

    public DistanceSortOrder(int name, int ordinal, int count) {
        super(name, ordinal, count);
    }

    static {
        DistanceSortOrder distanceSortOrder = new DistanceSortOrder(1, 0, 2);
        DISTANCE = distanceSortOrder;
    }

    @Override
    public final void appendDistance(ParseContext context, BindingIncludes includes, ParserState state, ParseOptions options) {
        // Appends only context entry 0; includes and options are ignored.
        state.append(context.get(0));
    }

    @Override
    public final String getLabel(int index) {
        // For example, getLabel(0) gives "distance", while getLabel(1) defers to
        // super.getLabel(1).
        return ParameterIndex.areEqual(index, 0)
                ? "distance"
                : super.getLabel(index);
    }
}
