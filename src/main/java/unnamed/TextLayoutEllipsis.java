package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public abstract class TextLayoutEllipsis {
    /**
     * Offset for an ellipsized left-to-right line (direction 1) starting left of 0; other lines
     * give 0.
     */
    public static final float getStartEllipsisOffset(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        int lineStart = layout.getLineStart(i);
        // Width of the visible text up to the ellipsis, plus the ellipsis itself below.
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart) - lineLeft;
        float measureText = paint.measureText("…") + primaryHorizontal;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
            // Centred lines leave half the remaining width on each side.
            return Math.abs(lineLeft) + (layout.getWidth() - measureText) / 2.0f;
        }
        return Math.abs(lineLeft) + (layout.getWidth() - measureText);
    }

    public static final float getEndEllipsisOffset(Layout layout, int i, Paint paint) {
        // Mirror case for right-to-left lines (direction -1) extending past the layout width.
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != -1 || layout.getWidth() >= layout.getLineRight(i)) {
            return 0.0f;
        }
        int lineStart = layout.getLineStart(i);
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + lineStart);
        float lineRight = layout.getLineRight(i) - primaryHorizontal;
        float measureText = paint.measureText("…") + lineRight;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
            return (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measureText) / 2.0f);
        }
        return (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measureText);
    }
}
