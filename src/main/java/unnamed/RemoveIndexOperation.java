/*
 * Shared operation that removes a range from a TreeNode target, using the ints in parse-context
 * slots 0 and 1. Parameters 0 and 1 are named removeIndex and count, and other indexes defer to
 * the superclass.
 */
package unnamed;

public final class RemoveIndexOperation extends ResetStrategyBase {
    public static final RemoveIndexOperation INSTANCE = new RemoveIndexOperation(2, 0, 2);

    public RemoveIndexOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(ParseContext pc, IncludedLayouts ii, ParserState ps, ParseOptions po) {
        // The target must be a TreeNode, or the cast throws ClassCastException; both ints go to
        // removeRange as read.
        int startIndexVar = pc.getInt(0);
        int endIndexVar = pc.getInt(1);
        ((TreeNode) ii.target).removeRange(startIndexVar, endIndexVar);
    }

    @Override
    public final String getOperationName(int i) {
        if (ParameterIndex.isSame(i, 0)) {
            return "removeIndex";
        }
        if (ParameterIndex.isSame(i, 1)) {
            return "count";
        }
        return super.getOperationName(i);
    }
}
