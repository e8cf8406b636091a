/*
 * Finds views through a BaseHiltFragment's F0 field. hasView reports whether F0 is non-null, and
 * findViewById searches within it, throwing IllegalStateException naming the fragment when F0 is
 * null.
 */
package unnamed;

import android.view.View;

public final class FragmentViewProvider extends ViewProvider {

    public final BaseHiltFragment fragment;

    public FragmentViewProvider(BaseHiltFragment baseHiltFragment) {
        fragment = baseHiltFragment;
    }

    @Override
    public final View findViewById(int viewId) {
        View view = fragment.F0;

        if (view == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a view");
        }
        return view.findViewById(viewId);
    }

    @Override
    public final boolean hasView() {
        return fragment.F0 != null;
    }
}
