/*
 * Composable bodies for a dashboard notification activity, chosen by mode. Mode 0 draws a
 * navigation button whose callback is a FinishActivityTask. Mode 1 builds the notification screen
 * from a NotificationState and routes its actions to a DispatchingFunction2 that holds the
 * activity and that state. Any other mode applies edge-to-edge setup and places the mode 1 body
 * inside the activity's DashboardScaffold. Each callback comes from composer.G() and is replaced
 * only when a composer check on its inputs returns true or the value equals ComposeStatics.a.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity2;

import java.util.Arrays;

public final class NotificationComposeLambda implements SuspendFunction2 {
    public final int mode;

    public final DashboardNotificationActivity2 activity;

    public NotificationComposeLambda(DashboardNotificationActivity2 dashboardNotificationActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardNotificationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeEmptyKey composeEmptyKey = ComposeStatics.a;
        Unit unit = Unit.a;
        DashboardNotificationActivity2 this$0 = this.activity;
        switch (this.mode) {
            case 0:
                Composer composer2 = (Composer) obj;
                // Example: a second argument of 6 gives 6 & 3 = 2, so if composer2.x() is also
                // true, only composer2.L() runs. Any other low bits draw the button.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    com.garrinix.android.R(-1241920396);
                    boolean f = composer2.f(this$0);
                    Object G = composer2.G();
                    // A new FinishActivityTask is built and passed to b0 only when
                    // composer2.f(this$0) is true or G() gave ComposeStatics.a; otherwise G()'s
                    // value is used as the callback.
                    if (f || G == composeEmptyKey) {
                        G = new FinishActivityTask(this$0, 1);
                        composer2.b0(G);
                    }
                    ActionCallback2 onClickCallback = (ActionCallback2) G;
                    composer2.p(false);
                    NavigationButtons.buttonContent(onClickCallback, null, false, null, NotificationComposableSingletons.b, composer2, 196608);
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    InputKey[] inputKeys = new InputKey[0];
                    Context context = (Context) composer3.k(AndroidCompositionLocals_androidKt.b);
                    Object[] copyOf = Arrays.copyOf(inputKeys, 0);
                    PinTwoPaneOperations operation = PinTwoPaneOperations.operation22;
                    ContextLambda contextLambda = new ContextLambda(context, 18);
                    LoginViewModelHolder defaultHolder = HolderDefaults.a;
                    LoginViewModelHolder holder = new LoginViewModelHolder(28, operation, contextLambda, false);
                    boolean h = composer3.h(context);
                    Object G2 = composer3.G();
                    if (h || G2 == composeEmptyKey) {
                        G2 = new ScopeFactory(context, 11);
                        composer3.b0(G2);
                    }
                    // The state comes from Wd2.b, given the empty key copy, a holder made from
                    // operation22, a ContextLambda over the current Context and 28, and a
                    // ScopeFactory that is rebuilt when composer3.h(context) is true.
                    NotificationState state = (NotificationState) Wd2.b(copyOf, holder, (ActionCallback2) G2, composer3, 0, 4);
                    NotificationContent content = NotificationContent.INSTANCE;
                    com.garrinix.android.R(1296014055);
                    // The plain | makes both composer checks run on every pass, even when the
                    // first already returns true.
                    boolean f2 = composer3.f(this$0) | composer3.h(state);
                    Object G3 = composer3.G();
                    if (f2 || G3 == composeEmptyKey) {
                        G3 = new DispatchingFunction2(9, this$0, state);
                        composer3.b0(G3);
                    }
                    UnaryFunction onAction = (UnaryFunction) G3;
                    composer3.p(false);
                    NotificationScreen.a(state, content, null, null, null, null, null, null, null, onAction, composer3, 48);
                }
                return unit;
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    EdgeToEdgeSupport.b(this$0, null, 3);
                    // The scaffold's content is whatever CoreUtils.getOrCreateChannel returns for
                    // a fixed key and a new mode 1 lambda, so this mode wraps mode 1.
                    this$0.DashboardScaffold(CoreUtils.getOrCreateChannel(1267422237, new NotificationComposeLambda(this$0, 1), composer4), composer4, 6);
                }
                return unit;
        }
    }
}
