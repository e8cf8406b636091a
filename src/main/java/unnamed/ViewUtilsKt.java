/*
 * Static view helpers: visibility switches, scaling and margin placement driven by a
 * ScaleAndOffset, and data-binding text helpers. The text helpers skip setText when the text would
 * not change and swap a view's text watcher through a tag.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ViewUtilsKt {
    /**
     * The visibility codes are the View constants: 8 is GONE, 4 is INVISIBLE and 0 is VISIBLE.
     */
    public static final void setGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(gone ? 8 : 0);
    }

    public static final void setInvisible(View view, boolean invisible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(invisible ? 4 : 0);
    }

    /**
     * This works the opposite way to setGone: false hides the view as GONE.
     */
    public static final void setVisible(View view, boolean visible) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(visible ? 0 : 8);
    }

    /**
     * Null margins count as 0, and a null scaleAndOffset is replaced by a default-built one.
     * scaleMargins skips scaling only when it is exactly FALSE, so null scales. scaleView and
     * applyOffset are dereferenced, so they must not be null.
     */
    public static final void applyMargins(View view, ScaleAndOffset scaleAndOffset, Float marginTop, Float marginBottom, Float marginLeft, Float marginRight, Boolean scaleMargins, Boolean scaleView, Boolean applyOffset) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (scaleAndOffset == null) {
            scaleAndOffset = new ScaleAndOffset();
        }
        float scale = scaleAndOffset.scale;
        float viewScale = 1.0f;
        if (!scaleView.equals(Boolean.FALSE)) {
            viewScale = scale;
        }
        // Only scale X is compared, and both axes are set together, which avoids rewriting an
        // unchanged scale.
        if (view.getScaleX() != viewScale) {
            view.setScaleX(viewScale);
            view.setScaleY(viewScale);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            float marginScale = 1.0f;
            if (!Intrinsics.areEqual(scaleMargins, Boolean.FALSE)) {
                marginScale = scale;
            }
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            if (context.getResources().getConfiguration().getLayoutDirection() != 0) {
                // the RTL support flag is read but not used
                int rtlSupport = context.getApplicationInfo().flags & 0x400000;
            }
            boolean noOffset = applyOffset.equals(Boolean.FALSE);
            // Top and left add the offsets unless applyOffset is FALSE; bottom and right never do.
            // Example: marginTop 10, scale 1.5 and topOffset 4 give round(15 + 4) = 19.
            int top = MathKt.roundToInt((marginTop != null ? marginTop.floatValue() : 0.0f) * marginScale + (!noOffset ? scaleAndOffset.topOffset : 0));
            int bottom = MathKt.roundToInt((marginBottom != null ? marginBottom.floatValue() : 0.0f) * marginScale);
            int left = MathKt.roundToInt((marginLeft != null ? marginLeft.floatValue() : 0.0f) * marginScale + (!noOffset ? scaleAndOffset.leftOffset : 0));
            int right = MathKt.roundToInt((marginRight != null ? marginRight.floatValue() : 0.0f) * marginScale);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The params are written back, and setLayoutParams is called, only when a rounded
            // margin changed, so repeat calls with the same values do not request a new layout.
            if (top != marginLayoutParams.topMargin || bottom != marginLayoutParams.bottomMargin || left != marginLayoutParams.leftMargin || right != marginLayoutParams.rightMargin) {
                marginLayoutParams.topMargin = top;
                marginLayoutParams.bottomMargin = bottom;
                marginLayoutParams.leftMargin = left;
                marginLayoutParams.rightMargin = right;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    public static String getTextString(TextView textView) {
        return textView.getText().toString();
    }

    /**
     * Skips setText when the new text matches the current one, so the view's text watchers are not
     * fired for no change.
     */
    public static void setTextIfChanged(TextView textView, CharSequence charSequence) {
        CharSequence text = textView.getText();
        // The same reference, or null against empty current text, counts as unchanged.
        if (charSequence != text && (charSequence != null || text.length() != 0)) {
            // A Spanned value is compared with equals. A plain value is compared char by char,
            // which ignores spans on the current text. Example: current styled abc and new plain
            // abc leave the view alone.
            if (charSequence instanceof Spanned) {
                if (charSequence.equals(text)) {
                    return;
                }
            } else if ((charSequence == null) == (text == null)) {
                if (charSequence == null) {
                    return;
                }
                int length = charSequence.length();
                if (length == text.length()) {
                    int i = 0;
                    while (i < length && charSequence.charAt(i) == text.charAt(i)) {
                        i++;
                    }
                    if (i >= length) {
                        return;
                    }
                }
            }
            textView.setText(charSequence);
        }
    }

    /**
     * Replaces the text watcher kept under the textWatcher tag id. The old watcher is read from
     * the tag before the tag is overwritten, then removed from the view, and then the new one is
     * added. A null callback just removes the old watcher and clears the tag.
     */
    public static void setTextChangeListener(TextView textView, InverseBindingListener callback) {
        FieldTextWatcher fieldTextWatcher = null;
        if (callback != null) {
            fieldTextWatcher = new FieldTextWatcher(callback, 9);
        }
        int textWatcherId = androidx.databinding.library.baseAdapters.R.id.textWatcher;
        Object tag = textView.getTag(textWatcherId);
        textView.setTag(textWatcherId, fieldTextWatcher);
        TextWatcher textWatcher = (TextWatcher) tag;
        if (textWatcher != null) {
            textView.removeTextChangedListener(textWatcher);
        }
        if (fieldTextWatcher != null) {
            textView.addTextChangedListener(fieldTextWatcher);
        }
    }
}
