/*
 * Function0 that returns one of three tab objects from a MainActivity. The index given at
 * construction picks the tab each time invoke runs.
 */
package unnamed;

import com.garrinix.android.main.ui.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainTabSupplier extends Lambda<Object> implements Function0<Object> {

    public final MainActivity activity;
    public final int tabIndex;

    public MainTabSupplier(final int index, MainActivity activity) {
        super(0);
        this.tabIndex = index;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Indexes cycle every three. 0, 3 and 6 give the first tab, 1, 4 and 7 the second, and 2
        // and 5 the third. Any other value, including 8 and any negative, gives the third.
        switch (tabIndex) {
            case 0:
                return activity.getFirstTab();
            case 1:
                return activity.getSecondTab();
            case 2:
                return activity.getThirdTab();
            case 3:
                return activity.getFirstTab();
            case 4:
                return activity.getSecondTab();
            case 5:
                return activity.getThirdTab();
            case 6:
                return activity.getFirstTab();
            case 7:
                return activity.getSecondTab();
            default:
                return activity.getThirdTab();
        }
    }
}
