/*
 * Places a child's lookahead delegate at the stored offset, inside the placement context of a
 * lookahead node when one can be found. A host that uses lookahead reads the context straight from
 * its data source's outer lookahead node. Any other host reaches it through the outer
 * coordinator's lookahead. If neither path gives a context, the owner's placement scope is used
 * instead.
 */
package unnamed;

public final class PlacementScopeAction extends CallableBase implements ActionCallback2 {
    public final ChildStateTracker placementRef;
    public final PlacementScopeOwner placementScope;
    public final long scrollOffset;

    public PlacementScopeAction(ChildStateTracker childStateTracker, PlacementScopeOwner owner, long offset) {
        super(0);
        this.placementRef = childStateTracker;
        this.placementScope = owner;
        this.scrollOffset = offset;
    }

    @Override
    public final Object invoke() {
        ChildStateTracker childStateTracker = this.placementRef;
        // This choice decides which type of outer node is read, because only lookahead hosts hold
        // a LookaheadNode there directly.
        boolean usesLookahead = TreeNodeUtils.usesLookahead(childStateTracker.host);
        PlacementContext context = null;
        if (usesLookahead) {
            LookaheadNode outerNode = childStateTracker.getDataSource().outerNode;
            if (outerNode != null) {
                context = outerNode.placementContext;
            }
        } else {
            CoordinatorNode outerNode = childStateTracker.getDataSource().outerNode;
            if (outerNode != null) {
                LookaheadNode lookahead = outerNode.getLookahead();
                if (lookahead != null) {
                    context = lookahead.placementContext;
                }
            }
        }
        // Fall back to the owner's scope when no lookahead scope is available
        PlacementContext target = context == null ? this.placementScope.getPlacementScope() : context;
        // The delegate is always read from the data source, whichever context was chosen above.
        LookaheadDelegate delegate = childStateTracker.getDataSource().getLookahead();
        PlacementContext.place(target, delegate, this.scrollOffset);
        return Unit.INSTANCE;
    }
}
