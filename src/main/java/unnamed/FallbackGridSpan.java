/*
 * ItemTouchCallback built with (0, 0) and dragState 6; copies return this instance.
 */
package unnamed;

public final class FallbackGridSpan extends ItemTouchCallback {
    public FallbackGridSpan() {
        super(0, 0);
        this.dragState = 6;
    }

    @Override
    public final ItemTouchCallback copyCallback() {
        // No new object is made, so every copy shares this one's state.
        return this;
    }
}
