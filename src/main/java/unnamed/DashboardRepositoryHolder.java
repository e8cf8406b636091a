/*
 * Keeps one ObjectHolder in a final field. The constructor rejects null through
 * Intrinsics.checkNotNullParameter, which throws with the parameter name in its message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardRepositoryHolder {
    public final ObjectHolder dashboardRepository;

    public DashboardRepositoryHolder(ObjectHolder dashboardHostAllDashboardsRepository) {
        Intrinsics.checkNotNullParameter(dashboardHostAllDashboardsRepository, "dashboardHostAllDashboardsRepository");
        this.dashboardRepository = dashboardHostAllDashboardsRepository;
    }
}
