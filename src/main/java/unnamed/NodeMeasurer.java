/*
 * Measures the layout node in scope.base through measure policies. The intrinsic width, height and
 * baseline queries each ask the node layout's policy, passing the inner scope of that layout's
 * node, the node's params and the given size. measure stamps each child's layout state with flag
 * 3, then runs the base node's own policy and records its result on this measurer.
 * resolveCachedOffset remeasures the base layout state and returns the value cached there for a
 * line.
 */
package unnamed;

public final class NodeMeasurer extends NodeMeasurerBase {
   public NodeMeasurer(ScopeBundle scope) {
      super(scope);
   }

   @Override
   public final void resetState() {
      // The base layout state must exist; a null state fails the check.
      LayoutState state = this.scope.base.layout.state;
      Intrinsics.checkNotNull(state);
      state.reset();
   }

   @Override
   public final int getMinIntrinsicWidth(int size) {
      NodeLayout nodeLayout = this.scope.base.getNodeLayout();
      MeasurePolicy policy = nodeLayout.getMeasurePolicy();
      TreeNode node = (TreeNode) nodeLayout.node;
      return policy.minIntrinsicWidth((ScopeBundle) node.chain.innerScope, node.getParams(), size);
   }

   @Override
   public final int getMaxIntrinsicWidth(int size) {
      NodeLayout nodeLayout = this.scope.base.getNodeLayout();
      MeasurePolicy policy = nodeLayout.getMeasurePolicy();
      TreeNode node = (TreeNode) nodeLayout.node;
      return policy.maxIntrinsicWidth((ScopeBundle) node.chain.innerScope, node.getParams(), size);
   }

   @Override
   public final int getMinIntrinsicHeight(int size) {
      NodeLayout nodeLayout = this.scope.base.getNodeLayout();
      MeasurePolicy policy = nodeLayout.getMeasurePolicy();
      TreeNode node = (TreeNode) nodeLayout.node;
      return policy.minIntrinsicHeight((ScopeBundle) node.chain.innerScope, node.getParams(), size);
   }

   @Override
   public final MeasureResult measure(long constraints) {
      // prepareMeasure runs first, with the same constraints that are later given to the policy.
      this.prepareMeasure(constraints);
      ScopeBundle scope = this.scope;
      NodeList children = scope.base.getChildren();
      int size = children.size;
      // The size check guards the do-while, which would otherwise read nodes[0] of an empty list.
      if (size > 0) {
         Object[] nodes = children.nodes;
         int index = 0;

         do {
            LayoutState state = ((TreeNode) nodes[index]).layout.state;
            Intrinsics.checkNotNull(state);
            state.flag = 3;
         } while (++index < size);
      }

      TreeNode base = scope.base;
      // The policy gets this measurer as its first argument, and measure returns this measurer.
      NodeMeasurerBase.applyMeasureResult(this, base.measurePolicy.measure(this, base.getParams(), constraints));
      return this;
   }

   @Override
   public final int getBaseline(int size) {
      NodeLayout nodeLayout = this.scope.base.getNodeLayout();
      MeasurePolicy policy = nodeLayout.getMeasurePolicy();
      TreeNode node = (TreeNode) nodeLayout.node;
      return policy.baseline((ScopeBundle) node.chain.innerScope, node.getParams(), size);
   }

   @Override
   public final int resolveCachedOffset(NodeWrapper line) {
      LayoutState state = this.scope.base.layout.state;
      Intrinsics.checkNotNull(state);
      boolean detached = state.detached;
      FlagSet flags = state.flags;
      // A detached state skips the marking but is still remeasured.
      if (!detached) {
         ChildStateTracker tracker = state.tracker;
         // Stage 2 sets needsUpdate, plus dragging and locked when flags are active; any other
         // stage only sets needsRefresh.
         if (tracker.stage == 2) {
            flags.needsUpdate = true;
            if (flags.active) {
               tracker.dragging = true;
               tracker.locked = true;
            }
         } else {
            flags.needsRefresh = true;
         }
      }

      LookaheadPass lookahead = state.getNode().lookahead;
      if (lookahead != null) {
         lookahead.measuring = true;
      }

      state.remeasure();
      // measuring is true only for the duration of remeasure; the lookahead is fetched again to
      // clear it.
      lookahead = state.getNode().lookahead;
      if (lookahead != null) {
         lookahead.measuring = false;
      }

      Integer cached = (Integer) flags.cache.get(line);
      // A line with no cached entry gives Integer.MIN_VALUE, which is still stored in this
      // measurer's cache.
      int value = cached != null ? cached : Integer.MIN_VALUE;
      this.cache.put(line, value);
      return value;
   }
}
