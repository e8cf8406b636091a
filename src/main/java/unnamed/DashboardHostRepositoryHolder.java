/*
 * Immutable holder of one non-null ObjectHolder used as the dashboard host repository.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardHostRepositoryHolder {
    public final ObjectHolder repository;

    public DashboardHostRepositoryHolder(ObjectHolder dashboardHostAllDashboardsRepository) {
        // Throws, naming the parameter, if null is passed, so the field is never null.
        Intrinsics.checkNotNullParameter(dashboardHostAllDashboardsRepository, "dashboardHostAllDashboardsRepository");
        this.repository = dashboardHostAllDashboardsRepository;
    }
}
