package unnamed;

/**
 * A cell of a dashlet's view selector: the page fragment it belongs to and the id of the dashlet
 * (as the page sent it) whose view the cell picks.
 */
public final class DashletViewHolder {
    public DashboardWebViewFragment fragment;
    public String dashletId;
}
