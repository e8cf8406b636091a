/*
 * Runs fragment transactions as a transition for a FragmentManager2. When the back stack is not
 * empty, the entry chosen by LabelBuilder.elementFromEnd becomes the pending transition, its
 * fragments are marked deferred, and executeOps runs the records. Then every op listener is told
 * about every fragment touched by the records. The result is what executeOps returned, or false
 * for an empty back stack.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class TransitionRunner implements OpsRunner {
    public final FragmentManager2 fragmentManager;

    public TransitionRunner(FragmentManager2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final boolean runTransitions(ArrayList records, ArrayList isPops) {
        boolean executeOps;
        FragmentManager2 fragmentManager = this.fragmentManager;
        fragmentManager.getClass();
        if (Log.isLoggable("FragmentManager", 2)) {
            // Evaluated only when verbose logging is on, and the result is discarded.
            Objects.toString(fragmentManager.host);
        }
        // With an empty back stack nothing runs, yet listeners below are still notified.
        if (fragmentManager.backStack.isEmpty()) {
            executeOps = false;
        } else {
            fragmentManager.pendingTransition = (TransitionOp) LabelBuilder.elementFromEnd(1, fragmentManager.backStack);
            Iterator it = fragmentManager.pendingTransition.ops.iterator();
            while (it.hasNext()) {
                BaseHiltFragment fragment = ((OpItem) it.next()).fragment;
                // Ops without a fragment are skipped.
                if (fragment != null) {
                    fragment.deferred = true;
                }
            }
            executeOps = fragmentManager.executeOps(records, isPops, null, -1, 0);
        }
        if (!fragmentManager.opListeners.isEmpty() && records.size() > 0) {
            // The pop flag of the last record is used for every notification.
            boolean booleanValue = ((Boolean) isPops.get(records.size() - 1)).booleanValue();
            // The set drops fragments that appear in several records and keeps first-seen order,
            // so each listener sees each fragment once.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it2 = records.iterator();
            while (it2.hasNext()) {
                TransitionOp op = (TransitionOp) it2.next();
                linkedHashSet.addAll(FragmentManager2.collectFragments(op));
            }
            Iterator it3 = fragmentManager.opListeners.iterator();
            while (it3.hasNext()) {
                OpListener opListener = (OpListener) it3.next();
                Iterator it4 = linkedHashSet.iterator();
                while (it4.hasNext()) {
                    opListener.onFragmentAffected((BaseHiltFragment) it4.next(), booleanValue);
                }
            }
        }
        return executeOps;
    }
}
