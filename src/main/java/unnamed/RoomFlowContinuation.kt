/*
 * Bundles the database, scope, table names and callable into a RoomQueryTask that
 * CoroutineUtils.runSuspending runs.
 */
package unnamed

import java.util.concurrent.Callable

internal suspend fun Database.queryRoomFlow(
    scope: CoroutineScopeType,
    tableNames: Array<String>,
    callable: Callable<*>
    ) {
    CoroutineUtils.runSuspending(RoomQueryTask(this, scope, tableNames, callable))
}
