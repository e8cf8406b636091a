/*
 * Extends EventSourceBase and implements Zg0, adding only a public DashboardPresenter field.
 */
package unnamed;

public final class DashboardFragment extends EventSourceBase implements Zg0 {

    public DashboardPresenter presenter;
}
