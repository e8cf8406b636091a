/*
 * One-argument function with two behaviours, chosen by kind at construction. Kind 0 replaces text
 * with an AnnotatedString when enabled and returns whether it acted. It edits through the holder's
 * editor and view state when one is attached, and otherwise splices the replacement over the
 * selection of a captured TextFieldValue. Kind 1 builds an EditCallback from an edit session,
 * observers and the flag, registers it on the session's dispatcher, and returns a handle to it.
 */
package unnamed;

import java.util.List;

public final class TextReplaceFunction extends CallableBase implements UnaryFunction {
    public final int kind;
    public final Object source;
    public final boolean enabled;
    public final Object payload;

    public TextReplaceFunction(EditSession session, ObserverList observers, boolean enabled) {
        super(1);
        this.kind = 1;
        this.source = session;
        this.enabled = enabled;
        this.payload = observers;
    }

    public TextReplaceFunction(boolean z, CameraStateHolder value, SelectionManager selection, TextFieldValue textFieldValue) {
        super(1);
        this.kind = 0;
        this.enabled = z;
        this.source = value;
        this.payload = textFieldValue;
    }

    @Override
    public final Object invoke(Object o) {
        Object payload = this.payload;
        boolean enabled = this.enabled;
        Object source = this.source;
        switch (this.kind) {
            case 0:
                {
                    AnnotatedString replacement = (AnnotatedString) o;
                    Boolean result;
                    if (!enabled) {
                        result = Boolean.FALSE;
                    } else {
                        CameraStateHolder holder = (CameraStateHolder) source;
                        ViewStateHolder cameraState = holder.cameraState;
                        TextStateHolder stateHolder = holder.stateHolder;
                        Unit unit = null;
                        // With a view state present, the edit runs as a clear followed by
                        // inserting the replacement, and the result goes to both the view state
                        // and the state holder.
                        if (cameraState != null) {
                            List list = ListIndexUtils.listOf(new TextEditOp[] {new ClearOp(), new ReplaceOp(replacement, 1)});
                            TextFieldValue value = holder.editor.apply(list);
                            cameraState.update(null, value);
                            stateHolder.setValue(value);
                            unit = Unit.INSTANCE;
                        }
                        if (unit == null) {
                            TextFieldValue value = (TextFieldValue) payload;
                            String text = value.annotatedString.text;
                            int defaultStart = TextRange.defaultStart;
                            // The selection is packed with its start in the upper 32 bits and its
                            // end in the lower 32.
                            long packedRange = value.selection;
                            int start = (int) (packedRange >> 32);
                            int end = (int) (packedRange & 0xffffffffL);
                            Intrinsics.checkNotNullParameter(text, "<this>");
                            Intrinsics.checkNotNullParameter(replacement, "replacement");
                            if (end < start) {
                                throw new IndexOutOfBoundsException(FormatUtil.format("End index (", end, ") is less than start index (", ").", start));
                            }
                            // Example: text "hello", selection 1..3 and replacement "XY" give
                            // "hXYlo", with the cursor collapsed at 3 just after the inserted
                            // text. An index past the text length makes StringBuilder throw
                            // IndexOutOfBoundsException.
                            String newText = new StringBuilder().append(text, 0, start).append(replacement).append(text, end, text.length()).toString();
                            int newIndex = replacement.text.length() + start;
                            long range = LoginNavigator.packRange(newIndex, newIndex);
                            stateHolder.setValue(new TextFieldValue(4, range, newText));
                        }
                        result = Boolean.TRUE;
                    }
                    return result;
                }
            default:
                {
                    EditRequest request = (EditRequest) o;
                    EditSession session;
                    EditCallback callback = new EditCallback(session = (EditSession) source, (ObserverList) payload, enabled);
                    session.dispatcher.addCallback(callback);
                    // The handle keeps the session together with the callback registered on it.
                    return new EditHandle(2, session, callback);
                }
        }
    }
}
