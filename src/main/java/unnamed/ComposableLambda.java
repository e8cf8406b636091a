/*
 * Two-argument callable that uses its kind code to render either RememberLoginRow or
 * SettingsAnimations with the stored block and flag, passing the first argument on as the
 * composer.
 */
package unnamed;

public final class ComposableLambda extends CallableBase implements SuspendFunction2 {
    public final int kind;
    public final SchedulerBase block;
    public final boolean flag;

    public ComposableLambda(boolean flag, SchedulerBase block, int length, int kind) {
        super(2);
        this.kind = kind;
        this.flag = flag;
        this.block = block;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int kind = this.kind;
        X20 composer = (X20) first;
        ((Number) second).intValue();
        switch(kind) {
            case 0: {
                RememberLoginRow.show(1, composer, ((ActionCallback2)this.block), this.flag);
                break;
            }
            default: {
                SettingsAnimations.show(this.flag, ((SuspendFunction2)this.block), composer, 1);
            }
        }

        return FX1.a;
    }
}
