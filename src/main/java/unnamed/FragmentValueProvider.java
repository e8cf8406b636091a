package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentValueProvider extends Lambda implements Function0 {
    public final int tag;
    public final DashboardWebViewFragment fragment;

    public FragmentValueProvider(DashboardWebViewFragment fragment, int tag) {
        super(0);
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Tags 0 and 3 give the view-model store, 1 and 4 the creation extras, and 2 or any other
        // value the factory; requireActivity throws when the fragment is detached.
        switch (this.tag) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
