/*
 * Casts the delegate's payload to DashboardApi and suspends on its load().
 */
package unnamed

suspend fun SwitchableDelegate.awaitResult() = payload.let { it as DashboardApi }.load()
