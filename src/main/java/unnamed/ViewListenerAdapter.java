/*
 * Base listener whose callbacks do nothing, so subclasses override only what they need. By default
 * onChange just calls onEnd.
 */
package unnamed;

public abstract class ViewListenerAdapter {

    public void onChange(int i, int i2, Integer num) {
        onEnd();
    }

    public void onEnd() {
    }

    public void onMove(int i, int i2) {
    }

    public void onResize(int i, int i2) {
    }

    public void onScroll(int i, int i2) {
    }

    public void onStart() {
    }
}
