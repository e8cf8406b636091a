/*
 * Wraps another action: running it calls the delegate, then sets the shared flag to false, and
 * returns the unit value FX1.a.
 */
package unnamed;

public final class ResetFlagAction implements Oy0 {
    public final int kind;
    public final Oy0 delegate;
    public final g41 flag;

    public ResetFlagAction(Oy0 delegate, g41 flag, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.flag = flag;
    }

    @Override
    public final Object a() {
        FX1 unit = FX1.a;
        // Each kind value takes the same steps.
        switch (this.kind) {
            case 0:
                this.delegate.a();
                // The flag is cleared only after the delegate returns, so if the delegate throws,
                // the flag keeps its value.
                this.flag.setValue(Boolean.FALSE);
                return unit;
            default:
                this.delegate.a();
                this.flag.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
