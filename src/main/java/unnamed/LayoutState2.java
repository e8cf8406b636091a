/*
 * Mutable values for one layout pass, written directly through public fields; toString renders six
 * of them.
 */
package unnamed;

public final class LayoutState2 {
    public int layoutDirection;
    public int endLine;
    public int startLine;
    public boolean isRecycling;
    public boolean isPreLayout;
    public int currentPosition;
    public int itemDirection;
    public int available;
    public boolean isInfinite;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LayoutState{mAvailable=");
        sb.append(this.available);
        sb.append(", mCurrentPosition=");
        sb.append(this.currentPosition);
        sb.append(", mItemDirection=");
        sb.append(this.itemDirection);
        sb.append(", mLayoutDirection=");
        sb.append(this.layoutDirection);
        sb.append(", mStartLine=");
        sb.append(this.startLine);
        sb.append(", mEndLine=");
        // endLine and the closing brace are passed to FormatUtil.finish to end the text.
        // isRecycling, isPreLayout and isInfinite are left out of the text.
        return FormatUtil.finish(sb, this.endLine, '}');
    }
}
