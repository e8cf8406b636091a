package unnamed;

/**
 * Supplies four objects of fixed types. Go by each getter's return type.
 */
public interface ComponentProvider {

    public AccountsViewModel getHost();

    public BaseHiltFragment getCache();

    public GetStartedIconFragment2 getRepository();

    public CameraStateStore getSettings();
}
