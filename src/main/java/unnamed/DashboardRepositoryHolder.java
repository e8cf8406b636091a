package unnamed;

/**
 * Holds one repository reference, which never changes after construction.
 */
public final class DashboardRepositoryHolder {
    public final ObjectHolder dashboardRepository;

    public DashboardRepositoryHolder(ObjectHolder dashboardHostAllDashboardsRepository) {
        JJ0.h(dashboardHostAllDashboardsRepository, "dashboardHostAllDashboardsRepository");
        this.dashboardRepository = dashboardHostAllDashboardsRepository;
    }
}
