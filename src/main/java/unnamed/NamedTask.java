/*
 * Composable lambda that renders ContextElements with a stored title, target content, click
 * callback and enabled flag. It passes the stored changed flags, with bit 0 set, through
 * ChangedFlags.update.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
public final class NamedTask implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final Function0 onClick;
    public final Target content;
    public final String title;

    /**
     * The argument order differs from the render call: flags, callback, target, title, enabled.
     */
    public NamedTask(int i, Function0 actionCallback2, Target target, String str, boolean z) {
        this.title = str;
        this.content = target;
        this.onClick = actionCallback2;
        this.enabled = z;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the stored flags before the update; stored flags of 4 become 5.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        String title = this.title;
        Target content = this.content;
        Function0 onClick = this.onClick;
        boolean z = this.enabled;
        ContextElements.render(title, content, onClick, z, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
