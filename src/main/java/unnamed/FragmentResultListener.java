/*
 * Runs when a child fragment is reported to a ChildFragmentTracker. It removes the child's y0 key
 * from the tracker's e set and g map, and calls M0 on the child's O0 with the tracker's f only if
 * the key was in the set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class FragmentResultListener implements ChildFragmentListener {
    public final ChildFragmentTracker owner;

    public FragmentResultListener(ChildFragmentTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final void onFragmentResult(BaseHiltFragment childFragment, FragmentManager2 fragmentManager)  {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        Intrinsics.checkNotNullParameter(fragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(childFragment, "childFragment");
        LinkedHashSet<String> set = this.owner.e;
        String key = childFragment.y0;
        ComposeLambdaUtils.a(set);
        if (set.remove(key)) {
            childFragment.O0.M0(this.owner.f);
        }
        // The map entry is removed whether or not the key was in the set.
        LinkedHashMap map = this.owner.g;
        String key2 = childFragment.y0;
        ComposeLambdaUtils.c(map).remove(key2);
    }
}
