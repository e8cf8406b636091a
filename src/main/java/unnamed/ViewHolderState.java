/*
 * Mutable record of a view's container, its parent, its top and left offsets, and its attached and
 * hidden flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewHolderState {

    public ViewGroup container;

    public int top;
    public int left;

    public boolean isAttached;

    public ViewGroup parent;

    public boolean isHidden;
}
