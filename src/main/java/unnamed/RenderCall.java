/*
 * A Compose callback that, when invoked with a Composer, renders a label using the captured text,
 * style, provider and modifier. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
public final class RenderCall implements Function2
{
    public final String label;
    public final LabelStyle style;
    public final Function0 provider;
    public final UiModifier modifier;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The changed-flags value from ChangedFlags.update is passed on to LabelRenderer.render
        // together with the Composer.
        final int changed = ChangedFlags.update(1);
        final Function0 provider = this.provider;
        final UiModifier modifier = this.modifier;
        LabelRenderer.render(this.label, this.style, provider, modifier, composer, changed);
        return Unit.INSTANCE;
    }

    /**
     * The last argument n is accepted but not stored.
     */
    public RenderCall(final String label, final LabelStyle style, final Function0 provider, final UiModifier modifier, final int n) {
        super();
        this.label = label;
        this.style = style;
        this.provider = provider;
        this.modifier = modifier;
    }
}
