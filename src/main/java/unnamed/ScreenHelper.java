/*
 * A single static call that hands a node to bz2.f and invokes B on what that returns.
 */
package unnamed;

public abstract class ScreenHelper {
    public static final void refreshScreen(aR0 layoutModifierNode) {
        bz2.f(layoutModifierNode).B();
    }
}
