package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.tooling.ComposeViewAdapter;

/*
 * Library code that R8 merged into DispatchTask2, parked here so that the app's function
 * reference builds without it: Compose's content capture session lookup, AndroidComposeView's
 * focus callbacks, the focus invalidation manager's three passes and focus owner callback, the
 * tooling preview's relayout, Firebase's thread-name checks and an R8-renamed library callback
 * (Z91), over R8-renamed internal types; kind 6 names a target type that no file holds. Nothing
 * in the app creates these kinds.
 */
final class DispatchTask2LibraryRoles extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    DispatchTask2LibraryRoles(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Inactive is the state dispatched to a focus event node that is unattached or has no
        // target below it in case 20.
        FocusStateImpl focusState = FocusStateImpl.Inactive;
        Unit unit = Unit.INSTANCE;
        Object obj = this.receiver;
        switch (this.kind) {
            case 3:
                View view = (View) obj;
                // Importance is set before the session lookup, so it is applied even when no
                // session is found and null is returned.
                ContentCaptureImportance.set(view, 1);
                ContentCaptureSession contentCaptureSession = ContentCaptureSessionLookup.getSession(view);
                return contentCaptureSession == null ? null : new ContentCaptureSessionWrapper(contentCaptureSession, view);
            case 4:
                AndroidComposeView androidComposeView = (AndroidComposeView) obj;
                // isFocused covers the view itself and hasFocus covers any descendant, so focus is
                // cleared if it sits anywhere in this view's subtree.
                if (androidComposeView.isFocused() || androidComposeView.hasFocus()) {
                    androidComposeView.clearFocus();
                }
                return unit;
            case 5:
                AndroidComposeView androidComposeView2 = (AndroidComposeView) obj;
                return androidComposeView2.t();
            case 6:
                ((Validator) obj).getClass();
                // Always false; the target is only null-checked.
                return Boolean.FALSE;
            case 13:
                ((ComposeViewAdapter) obj).requestLayout();
                return unit;
            case 14:
                ((FirebaseThreadFactory) obj).getClass();
                String name = Thread.currentThread().getName();
                // The checks read the name of whichever thread calls run(), not of a thread the
                // factory made; the factory is only null-checked.
                Intrinsics.checkNotNullExpressionValue(name, "threadName");
                return Boolean.valueOf(StringSearch.startsWith(name, "Firebase Background Thread #", false));
            case 15:
                ((FirebaseThreadFactory) obj).getClass();
                String name2 = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(name2, "threadName");
                return Boolean.valueOf(StringSearch.startsWith(name2, "Firebase Blocking Thread #", false));
            // Three passes over hash sets whose order matters. The first collects focus targets
            // into targetNodes, and the second reads it. The second fills focusChanged, and the
            // third reads that.
            case 20: {
                FocusNodeSets focusNodeSets = (FocusNodeSets) obj;
                ObjectSet propertiesNodes = focusNodeSets.propertiesNodes;
                Object[] propertiesKeys = propertiesNodes.keys;
                long[] propertiesMetadata = propertiesNodes.metadata;
                // Each metadata long packs eight one-byte slot controls. The last long is not
                // scanned as a group, so 3 longs give groups 0 and 1. An empty set gives a
                // negative value and the loop is skipped.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                ObjectSet targetNodes = focusNodeSets.targetNodes;
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // groups that hold at least one full slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // For group < last, ~(negative) is non-negative and >>> 31 is 0,
                            // giving 8 slots. For the last group, ~0 is -1 and >>> 31 is 1, giving
                            // 7. For example, with last group 2, groups 0 and 1 scan 8 slots and
                            // group 2 scans 7.
                            int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // a full slot has the high bit of its control byte clear
                                if ((slots & 0xffL) < 128L) {
                                    // Slot index is group * 8 + slot, so group 2 slot 5 reads key
                                    // 21.
                                    EventSourceBase propertiesNode = (EventSourceBase) propertiesKeys[(group << 3) + slot];
                                    EventSourceBase current = propertiesNode.head;
                                    // Walks this node's own chain first. A FocusTargetNode is
                                    // collected. A DelegateChain whose kindSet has bit 0x400 is
                                    // entered.
                                    if (current.isAttached) {
                                        NodeVector stack = null;
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                targetNodes.add((FocusTargetNode) current);
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegateChain) {
                                                EventSourceBase delegate = ((DelegateChain) current).firstDelegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        // With exactly one delegate carrying the bit, the
                                                        // walk moves into it without using the stack. With
                                                        // two or more, the current node and every extra
                                                        // match are pushed and popped in turn.
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeVector(new EventSourceBase[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeVectors.pop(stack);
                                        }
                                        EventSourceBase head = propertiesNode.head;
                                        if (!head.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Then searches below the node. A branch whose
                                        // aggregateChildKindSet lacks bit 0x400 is skipped and
                                        // only its layout children are queued.
                                        NodeVector branches = new NodeVector(new EventSourceBase[16]);
                                        EventSourceBase child = head.child;
                                        if (child == null) {
                                            NodeVectors.addLayoutChildren(branches, head);
                                        } else {
                                            branches.add(child);
                                        }
                                        while (branches.isNotEmpty()) {
                                            EventSourceBase branch = (EventSourceBase) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeVectors.addLayoutChildren(branches, branch);
                                                continue;
                                            }
                                            // Only the first node on a branch chain with bit 0x400
                                            // is visited. The break stops the search there, so
                                            // nothing below that node is queued.
                                            for (; branch != null; branch = branch.child) {
                                                if ((branch.kindSet & 0x400) != 0) {
                                                    NodeVector branchStack = null;
                                                    while (branch != null) {
                                                        if (branch instanceof FocusTargetNode) {
                                                            targetNodes.add((FocusTargetNode) branch);
                                                        } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegateChain) {
                                                            EventSourceBase delegate = ((DelegateChain) branch).firstDelegate;
                                                            int matches = 0;
                                                            for (; delegate != null; delegate = delegate.child) {
                                                                if ((delegate.kindSet & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = delegate;
                                                                    } else {
                                                                        if (branchStack == null) {
                                                                            branchStack = new NodeVector(new EventSourceBase[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchStack.add(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchStack.add(delegate);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = NodeVectors.pop(branchStack);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits.
                                slots >>= 8;
                            }
                            // Fewer than 8 slots happens only for the last group, so scanning ends
                            // there.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Cleared right after its pass; the emptiness checks at the end rely on this.
                propertiesNodes.clear();
                ObjectSet focusEventNodes = focusNodeSets.focusEventNodes;
                Object[] eventKeys = focusEventNodes.keys;
                long[] eventMetadata = focusEventNodes.metadata;
                int eventLastGroup = eventMetadata.length - 2;
                ObjectSet focusChanged = focusNodeSets.focusChanged;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusEventNode focusEventNode = (FocusEventNode) eventKeys[(group << 3) + slot];
                                    EventSourceBase eventSource = (EventSourceBase) focusEventNode;
                                    EventSourceBase current = eventSource.head;
                                    // An unattached event node gets Inactive directly and skips
                                    // the traversal.
                                    if (!current.isAttached) {
                                        focusEventNode.dispatchFocusEvent(focusState);
                                    } else {
                                        // requiresUpdate turns false when any target found under
                                        // this node is already in targetNodes. That target goes
                                        // into focusChanged so the third pass notifies it, and no
                                        // event is dispatched here.
                                        boolean requiresUpdate = true;
                                        boolean hasMultipleTargets = false;
                                        FocusTargetNode lastTarget = null;
                                        NodeVector stack = null;
                                        while (current != null) {
                                            if (current instanceof FocusTargetNode) {
                                                FocusTargetNode focusTarget = (FocusTargetNode) current;
                                                // A second target found anywhere in the walk marks
                                                // hasMultipleTargets, including targets inside the
                                                // node's own delegate chain.
                                                if (lastTarget != null) {
                                                    hasMultipleTargets = true;
                                                }
                                                if (targetNodes.contains(focusTarget)) {
                                                    focusChanged.add(focusTarget);
                                                    requiresUpdate = false;
                                                }
                                                lastTarget = focusTarget;
                                            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegateChain) {
                                                EventSourceBase delegate = ((DelegateChain) current).firstDelegate;
                                                int matches = 0;
                                                for (; delegate != null; delegate = delegate.child) {
                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate;
                                                        } else {
                                                            if (stack == null) {
                                                                stack = new NodeVector(new EventSourceBase[16]);
                                                            }
                                                            if (current != null) {
                                                                stack.add(current);
                                                                current = null;
                                                            }
                                                            stack.add(delegate);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            current = NodeVectors.pop(stack);
                                        }
                                        EventSourceBase head = eventSource.head;
                                        if (!head.isAttached) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        NodeVector branches = new NodeVector(new EventSourceBase[16]);
                                        EventSourceBase child = head.child;
                                        if (child == null) {
                                            NodeVectors.addLayoutChildren(branches, head);
                                        } else {
                                            branches.add(child);
                                        }
                                        while (branches.isNotEmpty()) {
                                            EventSourceBase branch = (EventSourceBase) branches.removeAt(branches.size - 1);
                                            if ((branch.aggregateChildKindSet & 0x400) == 0) {
                                                NodeVectors.addLayoutChildren(branches, branch);
                                            } else {
                                                for (; branch != null; branch = branch.child) {
                                                    if ((branch.kindSet & 0x400) != 0) {
                                                        NodeVector branchStack = null;
                                                        while (branch != null) {
                                                            if (branch instanceof FocusTargetNode) {
                                                                FocusTargetNode focusTarget = (FocusTargetNode) branch;
                                                                if (lastTarget != null) {
                                                                    hasMultipleTargets = true;
                                                                }
                                                                if (targetNodes.contains(focusTarget)) {
                                                                    focusChanged.add(focusTarget);
                                                                    requiresUpdate = false;
                                                                }
                                                                lastTarget = focusTarget;
                                                            } else if ((branch.kindSet & 0x400) != 0 && branch instanceof DelegateChain) {
                                                                EventSourceBase delegate = ((DelegateChain) branch).firstDelegate;
                                                                int matches = 0;
                                                                for (; delegate != null; delegate = delegate.child) {
                                                                    if ((delegate.kindSet & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = delegate;
                                                                        } else {
                                                                            if (branchStack == null) {
                                                                                branchStack = new NodeVector(new EventSourceBase[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchStack.add(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchStack.add(delegate);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = NodeVectors.pop(branchStack);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        if (requiresUpdate) {
                                            // Several targets make the state computed for the
                                            // node. A single target passes on its own state. No
                                            // target gives Inactive.
                                            focusEventNode.dispatchFocusEvent(hasMultipleTargets ? NodeTraversal.calculateFocusState(focusEventNode) : lastTarget != null ? lastTarget.getFocusState() : focusState);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                focusEventNodes.clear();
                Object[] targetKeys = targetNodes.keys;
                long[] targetMetadata = targetNodes.metadata;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    FocusTargetNode focusTargetNode = (FocusTargetNode) targetKeys[(group << 3) + slot];
                                    // Unattached targets are skipped, but they are still removed
                                    // by the clear below.
                                    if (focusTargetNode.isAttached) {
                                        // The state is read before invalidateFocus() so a change
                                        // it causes can be detected.
                                        FocusStateImpl previousState = focusTargetNode.getFocusState();
                                        focusTargetNode.invalidateFocus();
                                        // Notifies when invalidation changed the state or when the
                                        // second pass recorded the target, even if the state is
                                        // unchanged.
                                        if (previousState != focusTargetNode.getFocusState() || focusChanged.contains(focusTargetNode)) {
                                            NodeTraversal.notifyFocusChanged(focusTargetNode);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                targetNodes.clear();
                focusChanged.clear();
                // The callbacks run after every set is cleared. The checks below then fail if
                // anything, callbacks included, left a node in these sets.
                focusNodeSets.callbacks.dispatch();
                if (!propertiesNodes.isEmpty()) {
                    Assertions.fail("Unprocessed FocusProperties nodes");
                    // Assertions.fail is not relied on to throw, so throw null still ends this
                    // path.
                    throw null;
                }
                if (!focusEventNodes.isEmpty()) {
                    Assertions.fail("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!targetNodes.isEmpty()) {
                    Assertions.fail("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return unit;
            }
            case 21:
                androidx.compose.ui.focus.b owner = (androidx.compose.ui.focus.b) obj;
                // Acts only while f reports Inactive.
                if (owner.f.getFocusState() == FocusStateImpl.Inactive) {
                    owner.c.a();
                }
                return unit;
            case 27:
                Z91 dispatcher = (Z91) obj;
                dispatcher.f();
                return unit;
            case 28:
                Z91 dispatcher2 = (Z91) obj;
                dispatcher2.f();
                return unit;
        }
        return null;
    }
}
