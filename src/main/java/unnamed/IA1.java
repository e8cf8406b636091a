/*
 * Picks one end of the range around startIndex, fitted to the current line, and passes it to the
 * selectable's c method. Either end that lies on another line is moved to the current line; the
 * excluded index and the layout flags then choose the end.
 */
package unnamed;

public final class IA1 extends LQ0 implements Oy0 {
    public final PZ Y;
    public final int Z;
    public final int a0;
    public final jF1 b0;
    public final Object c0;

    public IA1(PZ selectable, int startIndex, int excludedIndex, jF1 layout, CR0 currentLine) {
        super(0);
        this.Y = selectable;
        this.Z = startIndex;
        this.a0 = excludedIndex;
        this.b0 = layout;
        this.c0 = currentLine;
    }

    @Override
    public final Object a() {
        int line = ((Number) ((CR0) this.c0).getValue()).intValue();
        jF1 layout = this.b0;
        boolean crossed = layout.z() == 1;
        PZ selectable = this.Y;
        PQ1 textLayout = (PQ1) selectable.e;
        int startIndex = this.Z;
        long range = textLayout.k(startIndex);
        int unusedRange = XQ1.c;
        // k packs both ends into one long, with the start in the high 32 bits and the end in the
        // low 32, so a range from 5 to 9 gives start 5 and end 9.
        int start = (int) (range >> 32);
        int startLine = textLayout.e(start);
        int lineCount = textLayout.b.f;
        if (startLine != line) {
            start = line >= lineCount ? textLayout.h(lineCount - 1) : textLayout.h(line);
        }
        int end = (int) (range & 4294967295L);
        if (textLayout.e(end) != line) {
            end = line >= lineCount ? textLayout.d(lineCount - 1, false) : textLayout.d(line, false);
        }
        int excludedIndex = this.a0;
        // If one end equals the excluded index, the other end is used; otherwise layout.Y,
        // inverted when z() is 1, chooses the comparison against end or start.
        return start == excludedIndex ? selectable.c(end) : end == excludedIndex ? selectable.c(start) : selectable.c((layout.Y ^ crossed ? startIndex > end : startIndex >= start) ? end : start);
    }
}
