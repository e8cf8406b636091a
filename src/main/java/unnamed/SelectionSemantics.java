/*
 * A semantics block for a selection handle. It takes a long from provider.a() and passes
 * SelectionSemantics's handleInfo key with a new QA1 to the receiver's g.
 */
package unnamed;

public final class SelectionSemantics extends CallableBase implements UnaryFunction {
    public final SelectionMarker provider;
    public final boolean isStart;
    public final boolean isEnd;

    public SelectionSemantics(SelectionMarker selectionMarker, boolean z, boolean z2) {
        super(1);
        this.provider = selectionMarker;
        this.isStart = z;
        this.isEnd = z2;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsReceiver semantics = (SemanticsReceiver) receiver;
        long charOffsetToTextLayoutOffset = this.provider.a();
        SemanticsKey key = SelectionHandleDefaults.handleInfo;
        // isStart picks SelectionStart or SelectionEnd, isEnd gives 1 and otherwise 3, and the
        // last argument is PositionUtils.b of the same long.
        semantics.g(key, new QA1(this.isStart ? CursorSelection.SelectionStart : CursorSelection.SelectionEnd, charOffsetToTextLayoutOffset, this.isEnd ? 1 : 3, PositionUtils.b(charOffsetToTextLayoutOffset)));
        return FX1.a;
    }
}
