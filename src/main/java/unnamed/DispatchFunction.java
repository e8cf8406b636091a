/*
 * Captures two objects and a kind. On invoke, it passes those objects to one of three composable
 * calls chosen by kind, using its own first argument as the composer, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.garrinix.android.notifications.ui.activity.DashboardNotificationActivity2;

public final class DispatchFunction implements TwoArgFunction {

  public final int kind;
  public final Object first;
  public final Object second;

  /**
   * hasData is ignored. kind 0 expects two Function0 values; any other value except 1
   * expects a DashboardNotificationActivity2 and content.
   */
  public DispatchFunction(Object type, SchedulerBase notifyFunc, int hasData, int kind) {
    this.kind = kind;
    this.first = type;
    this.second = notifyFunc;
  }

  /**
   * The last argument is ignored. The code is stored in second and the callback in first, which
   * matches the casts in the kind 1 branch of invoke.
   */
  public DispatchFunction(String code, Function0 onLearnMore, int i) {
    this.kind = 1;
    this.second = code;
    this.first = onLearnMore;
  }

  /**
   * Only the first argument is read, as the composer; the second argument is never used.
   */
  @Override
  public final Object invoke(Object first, Object second) {
    Unit unit = Unit.INSTANCE;
    Object primary = this.first;
    Object secondary = this.second;

    switch (this.kind) {
      case 0: {
        int changed = ComposerUtils.changedBits(1);
        ActionsKt.Actions((Function0) primary, (Function0) secondary, (UiComposer) first, changed);
        break;
      }

      case 1: {
        int changed = ComposerUtils.changedBits(1);
        LoginScreenKt.HowToGetCodeText((String) secondary, (Function0) primary, (UiComposer) first, changed);
        break;
      }

      // Every kind other than 0 and 1 lands here, so the stored values must be an activity and
      // content or the casts throw ClassCastException.
      default: {
        int changed = ComposerUtils.changedBits(7);
        Object content = secondary;
        DashboardNotificationActivity2 activity = (DashboardNotificationActivity2) primary;
        int noOptions = DashboardNotificationActivity2.NO_OPTIONS;
        activity.DashboardScaffold((ComposeContent) content, (UiComposer) first, changed);
      }
    }

    return unit;
  }
}
