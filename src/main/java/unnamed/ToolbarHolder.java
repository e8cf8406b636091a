/*
 * A BaseHolder that keeps one final toolbar reference set at construction.
 */
package unnamed;

public final class ToolbarHolder extends BaseHolder {
    public final androidx.appcompat.widget.a toolbar;

    public ToolbarHolder(androidx.appcompat.widget.a toolbar) {
        this.toolbar = toolbar;
    }
}
