/*
 * Static helpers that resolve attributes against a context's theme. One returns the resolved
 * TypedValue or null, one reads a boolean with a fallback, and one requires a value and throws
 * when the attribute is unset.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeUtils {
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        // A fresh TypedValue is made on each call, so callers may keep the result.
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed to the final value; if the theme
        // lacks the attribute, null is returned.
        if (context.getTheme().resolveAttribute(attrRes, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getThemeBoolean(Context context, int attrRes, boolean defaultValue) {
        TypedValue typedValue = resolveThemeAttribute(context, attrRes);
        // An unresolved attribute or any type other than a boolean falls back to defaultValue.
        return (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : typedValue.data != 0;
    }

    /**
     * The attribute comes first here and the context second, the reverse of the other two helpers.
     */
    public static TypedValue getRequiredThemeValue(int attrRes, Context context, String errorMessageComponent) {
        TypedValue typedValue = resolveThemeAttribute(context, attrRes);
        if (typedValue != null) {
            return typedValue;
        }
        // Fails fast, naming the caller errorMessageComponent and the attribute's resource name.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessageComponent, context.getResources().getResourceName(attrRes)));
    }
}
