package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

/*
 * Library code that R8 merged into ClickDispatcher2, parked here so that the app class builds
 * without it: Material's clear-text end icon click (kind 11) and password toggle end icon click
 * (kind 23), which work on the text field's internal end icon delegates. Only the library copy
 * ClearTextEndIconDelegate (and Material's password toggle delegate) create these kinds.
 */
final class ClickDispatcher2LibraryRoles {
    static void onClearTextClick(ClickDispatcher2 dispatcher) {
        ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) dispatcher.target;
        // Without an EditText nothing happens, and q() is not called either.
        EditText editText = delegate.i;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                text.clear();
            }
            delegate.q();
            return;
        }
        return;
    }

    static void onPasswordToggleClick(ClickDispatcher2 dispatcher) {
        PasswordToggleEndIconDelegate toggleDelegate = (PasswordToggleEndIconDelegate) dispatcher.target;
        TextView textView = toggleDelegate.f;
        if (textView != null) {
            // The cursor position is saved before the switch and restored after, so
            // toggling visibility does not move it. A value of -1 (no selection) is not
            // restored.
            int selectionEnd = textView.getSelectionEnd();
            TextView textView2 = toggleDelegate.f;
            // Masked text becomes visible, and anything else, including no transformation,
            // becomes masked.
            if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                toggleDelegate.f.setTransformationMethod(null);
            }
            if (selectionEnd >= 0) {
                toggleDelegate.f.setSelection(selectionEnd);
            }
            toggleDelegate.q();
            return;
        }
        return;
    }
}
