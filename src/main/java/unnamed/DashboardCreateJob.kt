/*
 * Returns the remote size that the dashboard repository reports for the given space and dashboard.
 */
package unnamed

suspend fun DashboardCreateJob(remoteRepo: DashboardQuery, spaceuuid: String, dashuuid: String) = remoteRepo.getDashboardRepository().getRemoteSize(spaceuuid, dashuuid)
