/*
 * Serves as a one-argument callback with two behaviours selected by constructor. Kind 0 reacts to
 * a connection flag on the getting-started screen and returns Unit. Kind 1 checks its argument
 * only for null and builds a notification-creation entity from a dashboard item plus a prompt list
 * and render parameters.
 */
package unnamed;

import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;

import androidx.lifecycle.LiveData;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenCallback implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenCallback(CUIGetStartedActivity activity, LiveData pinState, CUIGetStartedActivity lifecycleOwner) {
        this.kind = 0;
        this.first = activity;
        this.second = pinState;
        this.third = lifecycleOwner;
    }

    public ScreenCallback(DashboardItem dashboardItem, PromptList format, RenderParams options) {
        this.kind = 1;
        this.first = dashboardItem;
        // This constructor stores format in third and options in second, the reverse of the
        // parameter order; invoke reads them back with matching casts.
        this.third = format;
        this.second = options;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0: {
                boolean isConnected = ((Boolean) it).booleanValue();
                int code = CUIGetStartedActivity.DEFAULT_FLAGS;
                // Moving to the next screen and removing the pin state's observers happen only when
                // connected; Unit is returned either way.
                if (isConnected) {
                    CUIGetStartedActivity cUIGetStartedActivity = (CUIGetStartedActivity) this.first;
                    cUIGetStartedActivity.requestNextScreen();
                    ((LiveData) this.second).removeObservers((CUIGetStartedActivity) this.third);
                }
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((GarrinixNotificationCreateEntity) it, "it");
                // The entity starts with every field null or false. copy then fills in the export
                // metadata map from the item's render parameters, the file name, the format and
                // options held here, the report and the report source.
                GarrinixNotificationCreateEntity entity = new GarrinixNotificationCreateEntity(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false);
                DashboardItem dashboardItem = (DashboardItem) this.first;
                String report = dashboardItem.getReport();
                Map map = (Map) dashboardItem.getRenderParams().get("exportMetadata");
                return GarrinixNotificationCreateEntity.copy(entity, map, dashboardItem.getFileName(), null, (PromptList) this.third, (RenderParams) this.second, report, dashboardItem.getReportSource(), null, null, null, null, null, null, null, 1047591);
            }
        }
    }
}
