package unnamed;

import kotlin.jvm.functions.Function0;
public final class FragmentValueProvider extends LambdaBase implements Function0 {
    public final int tag;
    public final DashboardWebViewFragment fragment;

    public FragmentValueProvider(DashboardWebViewFragment fragment, int tag) {
        super(0);
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Tags 0 and 3 call C, 1 and 4 call r, and 2 or any other value calls q; requireActivity
        // throws when the fragment is detached.
        switch (this.tag) {
            case 0:
                return this.fragment.requireActivity().C();
            case 1:
                return this.fragment.requireActivity().r();
            case 2:
                return this.fragment.requireActivity().q();
            case 3:
                return this.fragment.requireActivity().C();
            case 4:
                return this.fragment.requireActivity().r();
            default:
                return this.fragment.requireActivity().q();
        }
    }
}
