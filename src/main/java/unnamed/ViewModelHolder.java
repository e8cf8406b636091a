package unnamed;

/**
 * Holds one service reference that is set at construction and never replaced.
 */
public final class ViewModelHolder {

    public final ServerSettingsService model;

    public ViewModelHolder(ServerSettingsService serverSettingsService){
        this.model = serverSettingsService;
    }

}
