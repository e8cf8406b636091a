/*
 * Supplies one of three view-model objects from a DashboardHostActivity, chosen by a fixed
 * selector, as a zero-argument function that is evaluated on each invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;

public final class DashboardHostSupplier extends Lambda implements Function0 {
    public final int which;
    public final DashboardHostActivity activity;

    public DashboardHostSupplier(DashboardHostActivity dashboardHostActivity, int i) {
        super(0);
        this.which = i;
        this.activity = dashboardHostActivity;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 and 3 give the default factory, and 1 and 4 give the ViewModelStore. Any
        // other value, such as 2, 5 or a negative number, falls to default creation extras. The
        // value is read from the activity on every call, not cached.
        switch (this.which) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
