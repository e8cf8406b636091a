/*
 * Recomposition callback that redraws one label button. When invoked with a Composer and an
 * integer it does not use, it calls ButtonComposables.LabelButton again with the value, label id,
 * enabled flag, style and default mask captured at construction.
 */
package unnamed;

public final class ButtonComposable implements SuspendFunction2 {
    public final boolean enabled;
    public final int value;
    public final Integer labelId;
    public final ActionCallback2 style;
    public final int changed;
    public final int defaults;

    public ButtonComposable(int i, Integer num, boolean z, ActionCallback2 actionCallback2, int i2, int i3) {
        this.value = i;
        this.labelId = num;
        this.enabled = z;
        this.style = actionCallback2;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on in the saved changed mask before ChangedFlags.update, and
        // the result is passed on as the new changed argument.
        int i = ChangedFlags.update(this.changed | 1);
        ActionCallback2 actionCallback2 = this.style;
        int i2 = this.defaults;
        ButtonComposables.LabelButton(this.value, this.labelId, this.enabled, actionCallback2, composer, i, i2);
        return Unit.INSTANCE;
    }
}
