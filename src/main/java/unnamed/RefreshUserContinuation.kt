/*
 * Runs a LoadUserRequest for the user name through payload, cast to DashboardApi.
 */
package unnamed

internal suspend fun SwitchableDelegate.refreshUser(userName: String) {
    (payload as DashboardApi).runRequest(LoadUserRequest(userName, null))
}
