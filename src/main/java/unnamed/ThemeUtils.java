package unnamed;

import android.content.Context;
import android.util.TypedValue;

public abstract class ThemeUtils {
    public static TypedValue resolveThemeAttribute(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references down to the final value. A null result means the theme
        // lacks the attribute.
        if (context.getTheme().resolveAttribute(attrRes, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    public static boolean getThemeBoolean(Context context, int i, boolean z) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        // Type 18 is TypedValue.TYPE_INT_BOOLEAN. An unresolved attribute or any other type falls
        // back to z.
        return (resolveThemeAttribute == null || resolveThemeAttribute.type != 18) ? z : resolveThemeAttribute.data != 0;
    }

    public static TypedValue getRequiredThemeValue(int i, Context context, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(context, i);
        if (resolveThemeAttribute != null) {
            return resolveThemeAttribute;
        }
        // Fails fast, naming the caller str and the attribute's resource name.
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }
}
