package unnamed;

/*
 * Library code that R8 merged into UiHelpers, parked here so that the app's dialog and story
 * slide helpers build without it: Compose's focus search beyond the bounds of a lazy layout
 * (focus target nodes, focus properties and the beyond-bounds layout), over R8-renamed internal
 * types.
 */
abstract class UiHelpersLibraryRoles {
    /**
     * Finds the nearest ancestor focus target. If it has the same focus properties as ftn, nothing
     * is done. Otherwise a range of items is grown in the given direction, calling suspendfunction
     * after each step until it returns non-null or no content is left. Throws if ftn's node is
     * detached or the direction is unsupported.
     */
    public static final Object findNextFocusBeyondBounds(FocusTargetNode ftn, int direction, SuspendFunction suspendfunction) {
        EventSourceBase node = ftn.node;
        if (!node.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        EventSourceBase ancestor = node.parent;
        TreeNode treeNode = Scopes.requireTreeNode(ftn);
        EventSourceBase candidate;
        // Walks up the tree looking for the closest ancestor focus target (kind mask 1024).
        search:
        while (true) {
            if (treeNode == null) {
                candidate = null;
                break;
            }
            // Skips a whole tree level unless some node in it carries the 1024 bit.
            if ((((EventSourceBase) treeNode.nodes.head).aggregateChildKindSet & 1024) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 1024) != 0) {
                        candidate = ancestor;
                        MutableVector pending = null;
                        // A delegating node with exactly one matching delegate is followed
                        // directly. When there are several, all are saved in pending and taken
                        // back one at a time.
                        while (candidate != null) {
                            if (candidate instanceof FocusTargetNode) {
                                break search;
                            }
                            if ((candidate.kindSet & 1024) != 0 && candidate instanceof DelegatingNode) {
                                EventSourceBase targetNode = ((DelegatingNode) candidate).delegate;
                                int delegateCount = 0;
                                for (; targetNode != null; targetNode = targetNode.child) {
                                    if ((targetNode.kindSet & 1024) != 0) {
                                        if (++delegateCount == 1) {
                                            candidate = targetNode;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableVector(new EventSourceBase[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(targetNode);
                                        }
                                    }
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            candidate = Scopes.pop(pending);
                        }
                    }
                }
            }
            // Moves up one tree level and resumes from that level's tail node. With no parent, the
            // search ends with no candidate.
            treeNode = treeNode.getParent();
            if (treeNode != null) {
                NodeList nodes = treeNode.nodes;
                if (nodes != null) {
                    ancestor = (NodeCoordinator) nodes.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        FocusTargetNode focusTarget = (FocusTargetNode) candidate;
        // A nearer ancestor target sharing these focus properties makes this call return null
        // without touching layout.
        if (focusTarget != null && Intrinsics.areEqual((FocusProperties) focusTarget.readLocal(FocusKeys.focusKey), (FocusProperties) ftn.readLocal(FocusKeys.focusKey))) {
            return null;
        }
        FocusProperties e = (FocusProperties) ftn.readLocal(FocusKeys.focusKey);
        if (e == null) {
            return null;
        }
        int beyondBoundsDirection;
        // 5, 6, 3 and 4 map to themselves, while 1 and 2 are swapped. Any other direction throws.
        if (FocusDirection.matches(direction, 5)) {
            beyondBoundsDirection = 5;
        } else if (FocusDirection.matches(direction, 6)) {
            beyondBoundsDirection = 6;
        } else if (FocusDirection.matches(direction, 3)) {
            beyondBoundsDirection = 3;
        } else if (FocusDirection.matches(direction, 4)) {
            beyondBoundsDirection = 4;
        } else if (FocusDirection.matches(direction, 1)) {
            beyondBoundsDirection = 2;
        } else if (FocusDirection.matches(direction, 2)) {
            beyondBoundsDirection = 1;
        } else {
            throw new IllegalStateException("Unsupported direction for beyond bounds layout");
        }

        DelegateHolder delegateHolder = e.state;
        // With no items, or none visible, the callback gets CANCELLED at once and no range is
        // added.
        if (delegateHolder.dispatcher.getLayoutInfo().totalItemsCount <= 0) {
            return suspendfunction.invoke(FocusProperties.CANCELLED);
        } else if (((Collection) delegateHolder.dispatcher.getLayoutInfo().visibleItemsInfo).isEmpty()) {
            return suspendfunction.invoke(FocusProperties.CANCELLED);
        } else {
            int active;
            // Forward starts at the last visible index, capped at the last item. For example, 10
            // items with last visible index 12 gives 9. Backward starts at the scroll index,
            // floored at 0.
            if (e.isForward(beyondBoundsDirection)) {
                active = Math.min(delegateHolder.dispatcher.getLayoutInfo().totalItemsCount - 1,
                        ((FocusBound) JoinUtils.last((List) delegateHolder.dispatcher.getLayoutInfo().visibleItemsInfo)).index);
            } else {
                active = Math.max(0,
                        ((MutableIntStateHolder) delegateHolder.dispatcher.scrollPosition.indexState).getIntValue());
            }
            ResultHolder nextFocusRange = new ResultHolder();
            FocusRange initialRange = new FocusRange(active, active);
            MutableVector intervals = (MutableVector) e.beyondBoundsInfo.intervals;
            // The range stays in intervals only while the search runs and is removed before
            // returning, whatever the result.
            intervals.add(initialRange);
            nextFocusRange.value = initialRange;
            Object result = null;
            // Grows the range one item at a time and asks the callback again after each step.
            while (result == null && e.hasMoreContent((FocusRange) nextFocusRange.value, beyondBoundsDirection)) {
                FocusRange current = (FocusRange) nextFocusRange.value;
                int start = current.start;
                boolean forward = e.isForward(beyondBoundsDirection);
                int end = current.end;
                if (forward) {
                    // Each step widens the range by one item at one end: forward turns (3,3) into
                    // (3,4), and backward turns it into (2,3).
                    end++;
                } else {
                    start--;
                }
                FocusRange expanded = new FocusRange(start, end);
                // The new range is added before the old one is removed, so intervals always holds
                // a range during the swap.
                intervals.add(expanded);
                intervals.remove((FocusRange) nextFocusRange.value);
                nextFocusRange.value = expanded;
                // The owner's layout, if any, is invalidated after each range change.
                TreeNode layoutOwner = delegateHolder.dispatcher.ownerNode;
                if (layoutOwner != null) {
                    layoutOwner.invalidateLayout();
                }
                result = suspendfunction.invoke(new FocusSearchContinuation(
                        e, nextFocusRange, beyondBoundsDirection));
            }
            // Cleanup runs whether the loop ended on a result or on running out of content.
            intervals.remove((FocusRange) nextFocusRange.value);
            TreeNode layoutOwner = delegateHolder.dispatcher.ownerNode;
            if (layoutOwner != null) {
                layoutOwner.invalidateLayout();
            }
            return result;
        }
    }
}
