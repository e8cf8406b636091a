package unnamed;

/**
 * A view's taps as SearchTouchListener kind 4 reports them: onTap is told of each tap, with
 * repeatedTap set while the taps follow each other within 300 ms.
 */
public abstract class TapTracker {
    public long lastTapTime;
    public boolean repeatedTap;

    public abstract void onTap();
}
