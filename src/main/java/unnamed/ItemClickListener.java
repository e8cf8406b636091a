/*
 * Forwards a view click to a DashboardWebViewFragment, passing the tooltip columns, start and
 * count fixed at construction. host.host is cast on every click, so a host of any other type
 * throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int start;
    public final ViewHolderRef host;
    public final TooltipColumn[] items;
    public final int count;

    public ItemClickListener(final ViewHolderRef host, final TooltipColumn[] items, final int start, final int count) {
        this.host = host;
        this.items = items;
        this.start = start;
        this.count = count;
    }

    @Override
    public final void onClick(final View view) {
        ((DashboardWebViewFragment)this.host.host).applyTooltipAction(this.items, this.start, this.count);
    }
}
