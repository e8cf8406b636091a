/*
 * Composable body chosen by kind. Kind 0 draws a primary button and kind 1 a secondary one. Any
 * other value renders content with the default shape and style. For the buttons, content holds the
 * callback and arg the state. The click action is a ResetFlagAction that is cached through the
 * composer and rebuilt only when needed.
 */
package unnamed;

public final class ComposeLambda implements SuspendFunction2 {
    /**
     * Picks the branch, and the meaning of content and arg follows it: callback and StateMergeable
     * for 0 and 1, ContentSpec and ComposeContent otherwise.
     */
    public final int kind;
    public final Object content;
    public final Object arg;

    public ComposeLambda(int kind, Object content, Object arg) {
        this.kind = kind;
        this.content = content;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                Composer composer = (Composer) composerArg;
                // Only the low two bits of the flags count. Flags 6 give 2 and may take the skip
                // path. Flags 7 give 3 and always draw.
                if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.R(-1820606609);
                    ActionCallback2 action = (ActionCallback2) this.content;
                    boolean changed = composer.f(action);
                    Object rememberedValue = composer.G();
                    // A new ResetFlagAction is built when the composer's check on the callback
                    // reports a change, or when the value it returns is the ActualWrapper marker.
                    // Otherwise the earlier action is reused, so the button keeps the same click
                    // object.
                    if (changed || rememberedValue == ActualWrapper.INSTANCE) {
                        // The last argument tells the two buttons apart: 1 here, 0 in the primary
                        // branch.
                        rememberedValue = new ResetFlagAction(action, (StateMergeable) this.arg, 1);
                        composer.b0(rememberedValue);
                    }
                    ActionCallback2 onClick = (ActionCallback2) rememberedValue;
                    composer.p(false);
                    ButtonComposables.button(onClick, null, false, null, null, null, ButtonContents.secondary, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            Composer composer = (Composer) composerArg;
            if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
                composer.L();
            } else {
                StyleToken style = StyleDefaults.style;
                ShapeToken shape = ShapeDefaults.shape;
                ComposeContent body = (ComposeContent) this.arg;
                // No value is cached in this branch; the spec, defaults and body go straight to
                // the renderer.
                ContentComposables.render((ContentSpec) this.content, shape, style, body, composer, 432);
            }
            return Unit.INSTANCE;
        }
        Composer composer = (Composer) composerArg;
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            composer.R(-1820618002);
            ActionCallback2 action = (ActionCallback2) this.content;
            boolean changed = composer.f(action);
            Object rememberedValue = composer.G();
            if (changed || rememberedValue == ActualWrapper.INSTANCE) {
                rememberedValue = new ResetFlagAction(action, (StateMergeable) this.arg, 0);
                composer.b0(rememberedValue);
            }
            ActionCallback2 onClick = (ActionCallback2) rememberedValue;
            composer.p(false);
            ButtonComposables.button(onClick, null, false, null, null, null, ButtonContents.primary, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
