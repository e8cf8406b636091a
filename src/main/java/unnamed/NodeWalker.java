package unnamed;

public abstract class NodeWalker {

    /**
     * Find the root layout node from a starting node by iterating up the parent
     * nodes until we get the one which does not have a parent node.
     */
    public static final LayoutNode findRoot(LayoutNode layoutNode) {
        TreeNode nodeChain = layoutNode.nodes.head;
        // Aggregate parents are stepped onto directly, and others are replaced by their node. The
        // climb stops at the first chain with no parent or a parent without a node.
        while (true) {
            TreeNode parent = nodeChain.getParent();
            TreeNode parentNode = null;
            if ((parent != null ? parent.node : null) == null) {
                break;
            }
            TreeNode parent2 = nodeChain.getParent();
            if (parent2 != null) {
                parentNode = parent2.node;
            }
            Intrinsics.checkNotNull(parentNode);
            if (parentNode.isAggregate) {
                nodeChain = nodeChain.getParent();
                Intrinsics.checkNotNull(nodeChain);
                continue;
            }
            TreeNode treeNodeParent = nodeChain.getParent();
            Intrinsics.checkNotNull(treeNodeParent);
            nodeChain = treeNodeParent.node;
            Intrinsics.checkNotNull(nodeChain);
        }
        // Throws if the owner of the last node reached has no root scope.
        LayoutNode rootScope = ((ScopeOwner) nodeChain.scopeHolder.owner).getRootScope();
        Intrinsics.checkNotNull(rootScope);
        return rootScope;
    }
}
