/*
 * Function0 that builds a view-model factory for a PIN screen fragment, using one of two methods
 * chosen by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.branerix.android.commonui.pin.screen.CUIPINScreenFragment;

public final class FragmentFactory2 implements Function0 {
    public final int kind;
    public final CUIPINScreenFragment fragment;

    public FragmentFactory2(CUIPINScreenFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 makes a StateViewModelFactory from the host activity's Application and the
        // fragment itself. Every other kind asks the fragment's view model for its factory
        // provider and passes it the fragment and its saved state converted to a Bundle.
        switch (kind) {
            case 0:
                {
                    BaseHiltFragment host;
                    return new StateViewModelFactory((host = fragment).hostActivity().getApplication(), host, null);
                }
            default:
                {
                    CUIPINScreenFragment fragment = this.fragment;
                    return fragment.getViewModel().factoryProvider().createFactory(fragment, fragment.getViewModel().savedState.toBundle());
                }
        }
    }
}
