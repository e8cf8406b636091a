package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.garrinix.android.filter.ui.FilterDetailActivity;

public final class FilterDetailSupplier extends Lambda implements Function0 {
    public final int selector;
    public final FilterDetailActivity activity;

    public FilterDetailSupplier(FilterDetailActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Selector 0 gives the default factory and 1 the model store. Any other value falls through
        // to the creation extras.
        switch (this.selector) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
