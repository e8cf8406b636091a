/*
 * Keeps two pairs of flags and two counters for each node in a tree of TreeNodes, and pushes count
 * changes up through the parents. The dataLoadInProgress/dataLoaded pair feeds bottomCount, and
 * the hierarchyChange/hierarchyReady pair feeds leftCount. Each pair adds one while either of its
 * flags is on. A non-zero counter adds one to the parent tracker's matching counter, so a non-zero
 * count means this node or some descendant has a flag set. updateOnScroll refreshes the cached
 * values of the two flag nodes from the data source and asks the parent to update.
 */
package unnamed;

public final class ChildStateTracker {
    public boolean isHighQuality;
    public boolean isLeft;
    public boolean viewContentChange;
    public boolean viewportChange;
    public boolean viewLoaded;
    public boolean shuffledIndices;
    public boolean randomOrder;
    public int rightCount;
    public int topCount;
    public boolean dataLoaded;
    public boolean dataLoadInProgress;
    public int bottomCount;
    public boolean hierarchyReady;
    public boolean hierarchyChange;
    public int leftCount;
    public SecondaryFlagNode leftRightFlagNode;
    public final TreeNode host;
    public int state;
    public final PrimaryFlagNode leftFlagNode;
    public long lightbulbDeferMs;
    public final ScopeFactory lightbulbDeferTask;

    public ChildStateTracker(TreeNode treeNode) {
        this.host = treeNode;
        // The starting state of 5 is neither 3 nor 4, so markAccessedByState sets nothing while a
        // host tracker is in this state.
        this.state = 5;
        this.leftFlagNode = new PrimaryFlagNode(this);
        this.lightbulbDeferMs = Delay.of(0, 0, 0, 15);
        this.lightbulbDeferTask = new ScopeFactory(this, 4);
    }

    /**
     * Casts the outer node of the host's chain, so any other node type there throws
     * ClassCastException.
     */
    public final ScopeBundle getDataSource() {
        return (ScopeBundle) this.host.nodeChain.outerNode;
    }

    // Sets the flags that match the host's current state (3 or 4).
    public final void markAccessedByState() {
        // States 3 and 4 set one flag of the bottom pair, chosen by whether leftFlagNode is in its
        // child pass. State 4 also sets one flag of the left pair, and a null leftRightFlagNode
        // counts as not being in a child pass.
        int hostState = this.host.stateTracker.state;
        if (hostState == 3 || hostState == 4) {
            if (this.leftFlagNode.inChildPass) {
                setHasRightChild(true);
            } else {
                setHasLeftChild(true);
            }
        }
        if (hostState == 4) {
            SecondaryFlagNode secondaryFlagNode = this.leftRightFlagNode;
            if (secondaryFlagNode != null && secondaryFlagNode.inChildPass) {
                setHierarchyReady(true);
            } else {
                setHierarchyChange(true);
            }
        }
    }

    // Propagates a zero/non-zero change of the count to the parent's tracker.
    public final void setBottomCount(int i) {
        // Only a crossing between zero and non-zero is passed up. For example, going from 0 to 2
        // adds one to the parent's count, 2 to 3 changes nothing there, and 3 to 0 removes one.
        // The parent applies the same rule, so a change climbs until some count does not cross
        // zero or there is no parent.
        boolean z = this.bottomCount == 0;
        this.bottomCount = i;
        if (z != (i == 0)) {
            TreeNode treeNodeS = this.host.parent();
            ChildStateTracker childStateTracker = null;
            if (treeNodeS != null) {
                childStateTracker = treeNodeS.stateTracker;
            }
            if (childStateTracker != null) {
                if (i != 0) {
                    childStateTracker.setBottomCount(childStateTracker.bottomCount + 1);
                } else {
                    childStateTracker.setBottomCount(childStateTracker.bottomCount - 1);
                }
            }
        }
    }

    /**
     * Follows the same zero-crossing rule as setBottomCount, applied to leftCount along the parent
     * chain.
     */
    public final void setLeftCount(int i) {
        boolean z = this.leftCount == 0;
        this.leftCount = i;
        if (z != (i == 0)) {
            TreeNode treeNodeS = this.host.parent();
            ChildStateTracker childStateTracker = null;
            if (treeNodeS != null) {
                childStateTracker = treeNodeS.stateTracker;
            }
            if (childStateTracker != null) {
                if (i != 0) {
                    childStateTracker.setLeftCount(childStateTracker.leftCount + 1);
                } else {
                    childStateTracker.setLeftCount(childStateTracker.leftCount - 1);
                }
            }
        }
    }

    public final void setHasLeftChild(boolean z) {
        // Returns at once when the flag already has this value, so repeated calls never count
        // twice.
        if (this.dataLoadInProgress != z) {
            this.dataLoadInProgress = z;
            // bottomCount rises only when this flag turns on while dataLoaded is off. It falls
            // only when this flag turns off while dataLoaded is also off. While the other flag is
            // set, the pair already counts as one.
            if (!z || this.dataLoaded) {
                if (z || this.dataLoaded) {
                    return;
                }
                setBottomCount(this.bottomCount - 1);
                return;
            }
            setBottomCount(this.bottomCount + 1);
        }
    }

    public final void setHasRightChild(boolean z) {
        // Mirrors setHasLeftChild, with the roles of dataLoaded and dataLoadInProgress swapped.
        if (this.dataLoaded != z) {
            this.dataLoaded = z;
            if (!z || this.dataLoadInProgress) {
                if (z || this.dataLoadInProgress) {
                    return;
                }
                setBottomCount(this.bottomCount - 1);
                return;
            }
            setBottomCount(this.bottomCount + 1);
        }
    }

    public final void setHierarchyChange(boolean z) {
        if (this.hierarchyChange != z) {
            this.hierarchyChange = z;
            // Treats the pair as one unit: leftCount rises when the first of the two flags turns
            // on and falls when the last one turns off.
            if (z && !this.hierarchyReady) {
                setLeftCount(this.leftCount + 1);
            } else {
                if (z || this.hierarchyReady) {
                    return;
                }
                setLeftCount(this.leftCount - 1);
            }
        }
    }

    public final void setHierarchyReady(boolean z) {
        if (this.hierarchyReady != z) {
            this.hierarchyReady = z;
            if (z && !this.hierarchyChange) {
                setLeftCount(this.leftCount + 1);
            } else {
                if (z || this.hierarchyChange) {
                    return;
                }
                setLeftCount(this.leftCount - 1);
            }
        }
    }

    public final void updateOnScroll() {
        PrimaryFlagNode primaryFlagNode = this.leftFlagNode;
        Object cachedValue = primaryFlagNode.cachedValue;
        TreeNode treeNode = this.host;
        ChildStateTracker primaryTracker = primaryFlagNode.tracker;
        // The primary node is refreshed only if it is dirty and either its cached value or the
        // source's current value is non-null. When both are null, the node stays dirty.
        if ((cachedValue != null || primaryTracker.getDataSource().currentValue() != null) && primaryFlagNode.dirty) {
            primaryFlagNode.dirty = false;
            primaryFlagNode.cachedValue = primaryTracker.getDataSource().currentValue();
            TreeNode treeNodeS = treeNode.parent();
            if (treeNodeS != null) {
                TreeNode.requestUpdate(treeNodeS, false, 7);
            }
        }
        SecondaryFlagNode secondaryFlagNode = this.leftRightFlagNode;
        if (secondaryFlagNode != null) {
            Object secondaryValue = secondaryFlagNode.cachedValue;
            ChildStateTracker secondaryTracker = secondaryFlagNode.tracker;
            // With no cached value and a null current value on the secondary scope node, the
            // method returns and leaves the node dirty. checkNotNull throws if the data source has
            // no secondary node.
            if (secondaryValue == null) {
                SecondaryScopeNode scopeNode = secondaryTracker.getDataSource().secondaryNode();
                Intrinsics.checkNotNull(scopeNode);
                if (scopeNode.bundle.currentValue() == null) {
                    return;
                }
            }
            if (secondaryFlagNode.dirty) {
                secondaryFlagNode.dirty = false;
                SecondaryScopeNode scopeNode2 = secondaryTracker.getDataSource().secondaryNode();
                Intrinsics.checkNotNull(scopeNode2);
                secondaryFlagNode.cachedValue = scopeNode2.bundle.currentValue();
                // An outermost root asks its parent for a regular update, and any other node asks
                // its parent for a secondary update.
                if (TreeNodeUtils.isOutermostRoot(treeNode)) {
                    TreeNode treeNodeS2 = treeNode.parent();
                    if (treeNodeS2 != null) {
                        TreeNode.requestUpdate(treeNodeS2, false, 7);
                    }
                } else {
                    TreeNode treeNodeS3 = treeNode.parent();
                    if (treeNodeS3 != null) {
                        TreeNode.requestSecondaryUpdate(treeNodeS3, false, 7);
                    }
                }
            }
        }
    }
}
