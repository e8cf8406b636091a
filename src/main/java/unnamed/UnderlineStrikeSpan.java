/*
 * Character span that sets underline and strike-through on the paint from two flags fixed at
 * construction.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeSpan extends CharacterStyle {
    public final boolean underline;
    public final boolean strikeThrough;

    public UnderlineStrikeSpan(boolean u, boolean s) {
        this.underline = u;
        this.strikeThrough = s;
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Both flags are always written, so a false value turns off underline or strike set
        // earlier on the same paint.
        ds.setUnderlineText(this.underline);
        ds.setStrikeThruText(this.strikeThrough);
    }
}
