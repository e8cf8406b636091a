/*
 * Mutable holder of layout progress: orientation helper, space left, current position and
 * directions.
 */
package unnamed;

public final class LayoutState {
    public androidx.recyclerview.widget.l mOrientationHelper;
    public int mAvailable;
    public int mCurrentPosition;
    public int mItemDirection;
    public int mLayoutDirection;
}
