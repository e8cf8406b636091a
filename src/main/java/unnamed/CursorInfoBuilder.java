/*
 * Adds one visible-line bounds entry to a CursorAnchorInfo builder for each text line that
 * overlaps the vertical span of the given bounds, then returns the same builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorInfoBuilder {
    public static final CursorAnchorInfo.Builder addVisibleTextLines(CursorAnchorInfo.Builder builder, TextLayoutInfo layout, ServerKeyId bounds) {
        // Empty bounds add nothing, and the builder comes back unchanged.
        if (!bounds.isEmpty()) {
            int startLine = layout.paragraphs.lineAt(bounds.top);
            ParagraphLayout paragraphs = layout.paragraphs;
            int endLine = paragraphs.lineAt(bounds.bottom);
            if (startLine <= endLine) {
                while (true) {
                    CursorAnchorCompat.addVisibleLineBounds(builder, layout.lineLeft(startLine), paragraphs.lineTop(startLine), layout.lineRight(startLine), paragraphs.lineBottom(startLine));
                    if (startLine == endLine) {
                        break;
                    }
                    startLine++;
                }
            }
        }
        return builder;
    }
}
