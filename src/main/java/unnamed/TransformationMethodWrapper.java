/*
 * Wraps an optional TransformationMethod. Text goes through the delegate first, then through
 * EmojiCompat once it reports a successful load, and focus changes reach the delegate when there
 * is one.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

public final class TransformationMethodWrapper implements TransformationMethod {
    public final TransformationMethod delegate;

    public TransformationMethodWrapper(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public final CharSequence getTransformation(CharSequence sequence, View view) {
        // Views in edit mode, as in layout previews, get the text back untouched, without even the
        // delegate running.
        if (view.isInEditMode()) {
            return sequence;
        }
        TransformationMethod method = this.delegate;
        if (method != null) {
            sequence = method.getTransformation(sequence, view);
        }
        // Before loading succeeds, or when the text is null, the delegate's output is returned as
        // it is.
        if (sequence != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(sequence);
        }
        return sequence;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sequence, boolean focused, int direction, Rect rect) {
        TransformationMethod method = this.delegate;
        if (method != null) {
            method.onFocusChanged(view, sequence, focused, direction, rect);
        }
    }
}
