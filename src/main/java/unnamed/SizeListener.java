/*
 * Callback base with one required selection method and two optional no-op hooks.
 */
package unnamed;

public abstract class SizeListener {
    public abstract void onSelect(int view);
    public void onScroll(int component, float scroll, int column) {}
    public void onChange(int state) {}
}
