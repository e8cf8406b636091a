/*
 * Reads a text appearance style's attributes once at construction and applies them to a TextPaint:
 * size, color, shadow, typeface style and letter spacing. The font is resolved in stages that
 * share the font field and the fontLoaded flag. A cached font resource is used when available;
 * otherwise the family name or the typeface index supplies a fallback. fetchFont loads the
 * resource and reports through a callback. updatePaint applies whatever font is ready now, then
 * starts that fetch with a FontApplyCallback built from this, the paint and the caller's callback.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;

public final class TextAppearance {
    public ColorStateList textColor;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final String fontFamily;
    public final int textStyle;
    public final int typefaceIndex;
    public final int fontFamilyResourceId;
    public Typeface font;
    public boolean fontLoaded = false;
    public float textSize;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    public TextAppearance(Context context, int i) {
        // Reads the TextAppearance styleable from style resource i.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, R.styleable.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(R.styleable.TextAppearance_android_textSize, 0.0f);
        this.textColor = ThemeAttributes.getColorStateListFromArray(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColor);
        ThemeAttributes.getColorStateListFromArray(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorHint);
        ThemeAttributes.getColorStateListFromArray(context, obtainStyledAttributes, R.styleable.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_textStyle, 0);
        // Defaults to 1, which applyFallbackTypeface maps to sans serif.
        this.typefaceIndex = obtainStyledAttributes.getInt(R.styleable.TextAppearance_android_typeface, 1);
        int index = R.styleable.TextAppearance_fontFamily;
        int index2 = R.styleable.TextAppearance_android_fontFamily;
        // Prefers the app fontFamily attribute and falls back to the android one, so both the
        // resource id and the name come from the same attribute.
        if (!obtainStyledAttributes.hasValue(index)) {
            index = index2;
        }
        // 0 means no font resource, which fetchFont treats as finished at once.
        this.fontFamilyResourceId = obtainStyledAttributes.getResourceId(index, 0);
        this.fontFamily = obtainStyledAttributes.getString(index);
        obtainStyledAttributes.getBoolean(R.styleable.TextAppearance_textAllCaps, false);
        this.shadowColor = ThemeAttributes.getColorStateListFromArray(context, obtainStyledAttributes, R.styleable.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0.0f);
        // Recycled before the second lookup, since a TypedArray must not be used after recycle.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, R.styleable.MaterialTextAppearance);
        int index3 = R.styleable.MaterialTextAppearance_android_letterSpacing;
        // Letter spacing is applied only when the style sets it, so otherwise the paint keeps its
        // existing spacing.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(index3);
        this.letterSpacing = obtainStyledAttributes2.getFloat(index3, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Fills font only if it is empty. It first tries the family name with textStyle. If that gives
     * nothing, it uses the typeface index (1 sans serif, 2 serif, 3 monospace, anything else
     * default), restyled with textStyle. For example, no family and index 2 gives
     * Typeface.create(SERIF, textStyle).
     */
    public final void applyFallbackTypeface() {
        String str;
        Typeface typeface = this.font;
        int i = this.textStyle;
        if (typeface == null && (str = this.fontFamily) != null) {
            this.font = Typeface.create(str, i);
        }
        if (this.font == null) {
            int i2 = this.typefaceIndex;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        this.font = Typeface.DEFAULT;
                    } else {
                        this.font = Typeface.MONOSPACE;
                    }
                } else {
                    this.font = Typeface.SERIF;
                }
            } else {
                this.font = Typeface.SANS_SERIF;
            }
            this.font = Typeface.create(this.font, i);
        }
    }

    /**
     * After the first call, returns the stored font without loading again.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.font;
        }
        // A restricted context skips resource loading and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface typeface = ThreadLocalStore.getFont(context, this.fontFamilyResourceId);
                this.font = typeface;
                if (typeface != null) {
                    // Applies textStyle to the loaded font.
                    this.font = Typeface.create(typeface, this.textStyle);
                }
            } catch (Exception e) {
                // Falls back to the default typeface below
            }
        }
        // Runs even after a successful load and changes nothing when font is already set.
        applyFallbackTypeface();
        this.fontLoaded = true;
        return this.font;
    }

    /**
     * Sets font now from the cache or the fallback. When loading is already done or no resource is
     * set, it reports synchronously. Otherwise it starts a load that reports through a
     * FontLoadCallback.
     */
    public final void fetchFont(Context context, FontCallback fontCallback) {
        if (isFontCached(context)) {
            loadTypeface(context);
        } else {
            applyFallbackTypeface();
        }
        int i = this.fontFamilyResourceId;
        // With no font resource, the fallback font is final, and the callback fires at once with
        // it.
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            fontCallback.onSuccess(this.font, true);
            return;
        }
        try {
            FontResultCallback callback = new FontLoadCallback(this, fontCallback);
            ThreadLocal typedValueCache = ThreadLocalStore.TYPED_VALUE;
            if (context.isRestricted()) {
                // A restricted context fails the load with code -4 through the callback.
                callback.onFailed(-4);
            } else {
                ThreadLocalStore.loadFont(context, i, new TypedValue(), 0, callback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // A missing resource marks the font as done and reports failure code 1; any other
            // exception reports -3.
            this.fontLoaded = true;
            fontCallback.onFailure(1);
        } catch (Exception e2) {
            this.fontLoaded = true;
            fontCallback.onFailure(-3);
        }
    }

    /**
     * Calls loadFont without a callback and reports whether it returned a typeface. The result is
     * false whenever there is no font resource or the context is restricted.
     */
    public final boolean isFontCached(Context context) {
        Typeface typeface = null;
        int i = this.fontFamilyResourceId;
        if (i != 0) {
            ThreadLocal typedValueCache = ThreadLocalStore.TYPED_VALUE;
            if (!context.isRestricted()) {
                typeface = ThreadLocalStore.loadFont(context, i, new TypedValue(), 0, null, false, true);
            }
        }
        return typeface != null;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, FontCallback fontCallback) {
        updatePaint(context, textPaint, fontCallback);
        int defaultColor = 0;
        ColorStateList colorStateList = this.textColor;
        // The text color follows the paint's drawable state, with a fixed default when no text
        // color is set.
        textPaint.setColor(colorStateList != null ? colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()) : -16777216);
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        float f3 = this.shadowDy;
        ColorStateList colorStateList2 = this.shadowColor;
        if (colorStateList2 != null) {
            // The shadow color also follows the drawable state and stays 0 when no shadow color is
            // set.
            defaultColor = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        // A radius of 0 removes the shadow layer.
        textPaint.setShadowLayer(f, f2, f3, defaultColor);
    }

    /**
     * Uses a cached font directly. Otherwise it sets the fallback font now so text draws
     * immediately, then fetches the resource for FontApplyCallback.
     */
    public final void updatePaint(Context context, TextPaint textPaint, FontCallback fontCallback) {
        if (isFontCached(context)) {
            applyTypefaceToPaint(context, textPaint, loadTypeface(context));
            return;
        }
        applyFallbackTypeface();
        applyTypefaceToPaint(context, textPaint, this.font);
        fetchFont(context, new FontApplyCallback(this, context, textPaint, fontCallback));
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // Uses the configuration-adjusted typeface when TypefaceUtils returns one, else the given
        // typeface.
        Typeface adjusted = TypefaceUtils.adjustForConfiguration(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Keeps the style bits that textStyle requests but the typeface lacks; bit 1 is bold and
        // bit 2 italic. For example, textStyle 3 on a style-1 typeface leaves 2, so only italic is
        // faked, as a -0.25 skew.
        int style = (~typeface.getStyle()) & this.textStyle;
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
