/*
 * Two-argument function whose invoke casts the first argument to X20 and renders
 * EnabledStateView.Content with the stored enabled flag, ignoring the second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class EnabledInvoker implements Function2 {

    public final boolean enabled;

    public EnabledInvoker(boolean enabled, int i) {

        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X20 composer = (X20) obj;
        EnabledStateView.Content(this.enabled, composer, fd2.a(1));
        return Unit.INSTANCE;
    }
}
