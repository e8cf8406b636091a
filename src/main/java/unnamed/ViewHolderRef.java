package unnamed;

/**
 * A row of a dashlet's tooltip (one column's name and value): host is the page fragment the row
 * belongs to, which the row's clicks act on (its long value's description, its actions).
 */
public final class ViewHolderRef {
    public DashboardWebViewFragment host;
}
