/*
 * A Function2 whose mode picks one of several two-argument targets on receiver, with both
 * arguments cast to that target's types. Mode 0 handles an MDM restrictions result. Mode 1
 * forwards to AppInitializer.initialize with an Application and a Continuation. Mode 2 calls
 * AndroidComposeView.d. Modes 3 and higher both call tryPushingScreen2 on the get-started activity
 * with a ScreenKey and an index. Arity, owner, name, signature and flags are passed through to
 * CancellableHandle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.app.Application;

import androidx.compose.ui.platform.AndroidComposeView;

import com.branerix.android.commonui.getstarted.screens.CUIGetStartedActivity;

import java.util.Collection;

public final class FunctionAdapter extends CancellableHandle implements Function2 {
    public final int mode;

    public FunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
                RestrictionsResult result = (RestrictionsResult) p1;
                boolean normalWork = ((Boolean) p2).booleanValue();
                Intrinsics.checkNotNullParameter(result, "p0");
                MdmRestrictionsViewModel2 mdmRestrictionsViewModel2 = (MdmRestrictionsViewModel2) this.receiver;
                mdmRestrictionsViewModel2.getClass();
                // Processing is launched only when normalWork is false and the result holds at
                // least one item. With normalWork true it is skipped even when there are items,
                // but the log call below runs in every case.
                if (!normalWork && !((Collection) result.items).isEmpty()) {
                    AsyncRunner.launch(ViewModelScopes.of(mdmRestrictionsViewModel2), null, null, new ProcessRestrictionsCoroutine(mdmRestrictionsViewModel2, result, null), 3);
                }
                AppLogger appLogger = ((MdmRestrictionsViewModel) mdmRestrictionsViewModel2).logger;
                // With no logger set, the result is simply not logged.
                if (appLogger != null) {
                    appLogger.log("MDM restrictions processing finished with result: %s", result);
                }
                return Unit.INSTANCE;
            case 1:
                Application application = (Application) p1;
                return ((AppInitializer) this.receiver).initialize(application, (Continuation) p2);
            case 2:
                return AndroidComposeView.d((AndroidComposeView) this.receiver, (ComposeOwner) p1, (ServerKeyId) p2);
            case 3:
                ScreenKey params = (ScreenKey) p1;
                int n = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(params, "p0");
                return CUIGetStartedActivity.tryPushingScreen2((CUIGetStartedActivity) this.receiver, params, n);
            default:
                ScreenKey params3 = (ScreenKey) p1;
                int curScreenIndex = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(params3, "p0");
                return CUIGetStartedActivity.tryPushingScreen2((CUIGetStartedActivity) this.receiver, params3, curScreenIndex);
        }
    }
}
