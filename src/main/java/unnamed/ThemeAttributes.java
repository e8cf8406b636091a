/*
 * Static helpers that read styled attribute values and resolve them through the given Context. The
 * color and drawable readers first try the attribute's resource id through a compat loader. They
 * fall back to the array's own getter when the attribute is absent, its id is 0, or the loader
 * returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public abstract class ThemeAttributes {
    /**
     * Does the same lookup as getColorStateListFromArray, except the array comes from
     * includeInfo's typedArray field, which must hold a TypedArray or the cast throws
     * ClassCastException. The fallback asks includeInfo itself.
     */
    public static ColorStateList getColorStateListFromAttr(Context context, IncludedLayouts includeInfo, int i) {
        int resourceId;
        TypedArray typedArray = (TypedArray) includeInfo.typedArray;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            ColorStateList colorStateListLoad = ColorStateListCompat.load(context, resourceId);
            if (colorStateListLoad != null) {
                return colorStateListLoad;
            }
        }
        return includeInfo.getColorStateList(i);
    }

    public static ColorStateList getColorStateListFromArray(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateListLoad = ColorStateListCompat.load(context, resourceId);
                if (colorStateListLoad != null) {
                    return colorStateListLoad;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a font scale of exactly 1.3 counts as large, while 1.15 does
        // not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray typedArray, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        // TypedValue type 2 is TYPE_ATTRIBUTE, meaning the entry points at a theme attribute. Its
        // data is that attribute's id, which the current theme resolves to a pixel size, falling
        // back to i2.
        if (typedArray.getValue(i, typedValue) && typedValue.type == 2) {
            TypedArray typedArrayObtainStyledAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = typedArrayObtainStyledAttributes.getDimensionPixelSize(0, i2);
            // Recycling hands back the temporary array; the size has already been copied into a
            // local.
            typedArrayObtainStyledAttributes.recycle();
            return dimensionPixelSize;
        }
        // Direct values and absent attributes go straight to the array, which returns i2 when
        // nothing is set.
        return typedArray.getDimensionPixelSize(i, i2);
    }

    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0) {
            Drawable drawableLoad = ResourceDrawables.load(context, resourceId);
            if (drawableLoad != null) {
                return drawableLoad;
            }
        }
        return typedArray.getDrawable(i);
    }
}
