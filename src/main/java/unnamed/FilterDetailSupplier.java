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
        // Selector 0 builds filter data and 1 selection data. Any other value falls through to
        // detail data.
        switch (this.selector) {
            case 0:
                return this.activity.createFilterData();
            case 1:
                return this.activity.createSelectionData();
            default:
                return this.activity.createDetailData();
        }
    }
}
