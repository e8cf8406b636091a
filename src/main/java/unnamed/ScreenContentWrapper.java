/*
 * Composable content lambda that shows a screen scaffold. It has a title slot built from the model
 * and a body slot built from every other captured field, each wrapped as a content group with a
 * fixed numeric key. When the changed flags show nothing changed and the composer is skipping, it
 * skips the whole group instead.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class ScreenContentWrapper implements BinaryFunction {
    public final ScreenModel model;
    public final long timestamp;
    public final ContentSettings settings;
    public final int count;
    public final SpannedText text;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final boolean visible;
    public final boolean selected;
    public final boolean editable;
    public final Function1 onValueChange;
    public final String label;
    public final Function0 closeAction;

    /**
     * Captures all inputs so that every invocation rebuilds the same content from them.
     */
    public ScreenContentWrapper(ScreenModel model, long timestamp, ContentSettings settings, int count, SpannedText text, boolean enabled, boolean expanded, Function0 primaryAction, Function0 secondaryAction, boolean visible, boolean selected, boolean editable, Function1 onValueChange, String label, Function0 closeAction) {
        this.model = model;
        this.timestamp = timestamp;
        this.settings = settings;
        this.count = count;
        this.text = text;
        this.enabled = enabled;
        this.expanded = expanded;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.visible = visible;
        this.selected = selected;
        this.editable = editable;
        this.onValueChange = onValueChange;
        this.label = label;
        this.closeAction = closeAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // Nothing changed and the group may be skipped
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenModel model = this.model;
            // The title slot is built from the model alone and becomes the scaffold's fourth
            // argument.
            ComposeContent titleContent = CoreUtils.getOrCreateChannel(-1592582973, new ScreenLambda(model, 1), composer);
            // The body gets every stored field except the model. All other slots are null or zero,
            // and the two trailing integers are passed to the scaffold unchanged.
            ScreenScaffold.show(null, null, null, titleContent, null, 0, 0L, 0L, null, CoreUtils.getOrCreateChannel(440470042, new ScreenBodyContent(this.timestamp, this.settings, this.count, this.text, this.enabled, this.expanded, this.primaryAction, this.secondaryAction, this.visible, this.selected, this.editable, this.onValueChange, this.label, this.closeAction), composer), composer, 805309440, 503);
        }
        return Unit.INSTANCE;
    }
}
