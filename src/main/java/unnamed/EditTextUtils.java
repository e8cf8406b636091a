package unnamed;

import android.widget.EditText;

public abstract class EditTextUtils {
    public static boolean hasInputType(EditText editText) {
        // Input type 0 is InputType.TYPE_NULL, meaning no text input.
        return editText.getInputType() != 0;
    }
}
