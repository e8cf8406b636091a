/*
 * Applies a font load outcome to a text target unless the callback has been cancelled. Success
 * applies the loaded typeface, and failure applies the fallback typeface given at construction.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends FontLoadCallback {

    public final Typeface typeface;
    public final TypefaceTarget textView;

    /**
     * Once set from outside, this flag suppresses both the success and failure paths.
     */
    public boolean cancelled;

    public TypefaceCallback(TypefaceTarget textView, Typeface typeface) {
        this.typeface = typeface;
        this.textView = textView;
    }

    @Override
    public final void onFailed(int i) {
        if (!cancelled) {
            textView.applyTypeface(typeface);
        }
    }

    @Override
    public final void onLoaded(Typeface typeface, boolean z) {
        if (!cancelled) {
            textView.applyTypeface(typeface);
        }
    }
}
