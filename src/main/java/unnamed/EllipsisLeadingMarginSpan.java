/*
 * A leading-margin span that reserves no margin. When the last line of a layout is ellipsized, it
 * shifts the canvas horizontally by the sum of the start and end ellipsis offsets before that line
 * is drawn.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisLeadingMarginSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean first) {
        return 0;
    }

    @Override // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence charSequence, int start, int end, boolean first, Layout layout) {
        if (layout == null || paint == null) {
            return;
        }
        int line = layout.getLineForOffset(start);
        // Only the last line is handled here, so every earlier line returns without touching the
        // canvas.
        if (line != layout.getLineCount() - 1) {
            return;
        }
        EllipsisMarker ellipsisMarker = EllipsisMarkers.INSTANCE;
        if (layout.getEllipsisCount(line) <= 0) {
            return;
        }
        float startEllipsisOffset = TextLayoutEllipsis.getStartEllipsisOffset(layout, line, paint);
        float endEllipsisOffset = TextLayoutEllipsis.getEndEllipsisOffset(layout, line, paint) + startEllipsisOffset;
        // A zero offset skips the translate, so the canvas is checked for null only when it will
        // actually be moved.
        if (!(endEllipsisOffset == 0.0f)) {
            Intrinsics.checkNotNull(canvas);
            canvas.translate(endEllipsisOffset, 0.0f);
        }
    }
}
