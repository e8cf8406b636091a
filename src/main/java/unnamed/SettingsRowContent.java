/*
 * Captures every argument of a settings row render call so the row can be run later as a
 * two-argument callback with a composer. invoke ignores the incoming changed value. It ORs 1 into
 * the stored flags, passes the result through ChangedFlags.update, and calls SettingsRow.render
 * with the saved arguments.
 */
package unnamed;

public final class SettingsRowContent extends CallableBase implements SuspendFunction2 {

    /**
     * Flags captured at construction. Each invoke forces the low bit on before updating them, so
     * repeated calls always start from the same stored value.
     */
    public final int changedFlags;
    public final FieldColors colors;
    public final int endIndex;
    public final boolean enabled;
    public final TransportRegistrarAdapter interactionSource;
    public final KeyboardActionsSpec keyboardActions;
    public final KeyboardOptionsSpec keyboardOptions;
    public final String label;
    public final LeadingContent leadingContent;
    public final UnaryFunction modifier;
    public final iR1 shape;
    public final int startIndex;
    public final ComposeContent textStyle;
    public final TrailingContent trailingContent;


    public SettingsRowContent(String label, UnaryFunction modifier, FieldColors colors, boolean enabled,
                              iR1 shape, ComposeContent textStyle, TransportRegistrarAdapter interactionSource,
                              KeyboardActionsSpec keyboardActions, KeyboardOptionsSpec keyboardOptions, int startIndex,
                              int endIndex, LeadingContent leadingContent,
                              TrailingContent trailingContent, int changedFlags) {
        super(2);
        this.label = label;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object obj, Object changed) {
        X20 composer = (X20) obj;
        ((Number) changed).intValue();
        // Only the stored flags feed the render call; the changed argument is unboxed and then
        // discarded. For example, stored flags of 6 become 7 before ChangedFlags.update is
        // applied.
        int i = ChangedFlags.update(changedFlags | 1);
        // The saved fields are passed in constructor order, with the composer and the updated
        // flags last.
        SettingsRow.render(label, modifier, colors, enabled, shape, textStyle, interactionSource, keyboardActions,
                keyboardOptions, startIndex, endIndex, leadingContent, trailingContent, composer, i);
        return Unit.a;
    }
}
