package unnamed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/*
 * Library code that R8 merged into ClickDispatcher2, parked here so that the app's click listener
 * builds without it: Material's TextInputLayout end icon delegates (clear text and password
 * toggle), over R8-renamed internal fields.
 */
final class ClickDispatcher2LibraryRoles implements View.OnClickListener {
    public final int action;
    public final Object target;

    ClickDispatcher2LibraryRoles(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 11:
                ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) target;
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
            case 23:
                PasswordToggleEndIconDelegate toggleDelegate = (PasswordToggleEndIconDelegate) target;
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
}
