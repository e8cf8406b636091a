/*
 * Edit command that writes composing text into an editing buffer. It replaces the current
 * composition, or the selection when there is none, and marks the new text as the composition. It
 * then places a collapsed cursor relative to that text using newCursorPosition. Equality and
 * hashing use the text and the position.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SetComposingTextEdit implements EditOperation {

    public final ComposingTextValue text;
    public final int newCursorPosition;

    public SetComposingTextEdit(String text, int newCursorPosition) {
        ComposingTextValue wrapped = new ComposingTextValue(6, text, null);
        this.text = wrapped;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int compStart = editingBuffer.compositionStart;
        // A compositionStart of -1 means no composition exists, so the selection range is replaced
        // instead.
        boolean replacingComposition = compStart != -1;

        if (replacingComposition) {
            int compEnd = editingBuffer.compositionEnd;
            String value = this.text.value;
            editingBuffer.replace(compStart, compEnd, value);

            value = this.text.value;
            int len = value.length();
            // Empty text sets no new composition; non-empty text of length n is marked from the
            // start of the replaced range to that start plus n.
            if (len > 0) {
                int compEndNew = len + compStart;
                editingBuffer.setComposition(compStart, compEndNew);
            }
        } else {
            int selStart = editingBuffer.selectionStart;
            int selEnd = editingBuffer.selectionEnd;
            String value = this.text.value;
            editingBuffer.replace(selStart, selEnd, value);

            value = this.text.value;
            int len = value.length();
            if (len > 0) {
                int compEndNew = len + selStart;
                editingBuffer.setComposition(selStart, compEndNew);
            }
        }

        int cursorIndex = -1;
        int selStart = editingBuffer.selectionStart;
        int selEnd = editingBuffer.selectionEnd;
        // Only a collapsed selection supplies a base index; otherwise the base stays -1.
        if (selStart == selEnd) {
            cursorIndex = selEnd;
        } else {
            cursorIndex = -1;
        }

        int newCursorPosition = this.newCursorPosition;
        String value = this.text.value;

        // Example: with the cursor collapsed at 7 after inserting "ab", position 1 gives 7, 2
        // gives 8, 0 gives 7 + 0 - 2 = 5, and -1 gives 4.
        if (newCursorPosition > 0) {
            int offset = newCursorPosition - 1;
            cursorIndex += offset;
        } else {
            int valuePart = value.length();
            int offset = newCursorPosition - valuePart;
            cursorIndex += offset;
        }

        int textBufferLength = editingBuffer.textBuffer.length();
        // Clamps the result into 0..length, so positions past either end land on the buffer's
        // edge.
        int coercedPos = CoerceUtils.coerceIn(cursorIndex, 0, textBufferLength);

        editingBuffer.setSelection(coercedPos, coercedPos);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingTextEdit)) {
            return false;
        }

        String textValue = this.text.value;
        SetComposingTextEdit otherEdit = (SetComposingTextEdit) other;
        String otherTextValue = otherEdit.text.value;
        boolean usersEqual = Intrinsics.areEqual(textValue, otherTextValue);
        if (!usersEqual) {
            return false;
        }

        if (this.newCursorPosition != otherEdit.newCursorPosition) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.value.hashCode();
        int posHash = this.newCursorPosition;
        // Combines the same two fields that equals compares, so equal edits get equal hashes.
        return (textHash * 31) + posHash;
    }

    @Override
    public final String toString() {
        ComposingTextValue textValue = this.text;
        String value = textValue.value;

        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(value);
        sb.append("', newCursorPosition=");
        int pos = this.newCursorPosition;
        return FormatUtil.format(sb, pos, ')');
    }
}
