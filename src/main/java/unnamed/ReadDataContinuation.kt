/*
 * Casts the holder's payload to DashboardApi and returns whatever its fetchLabel call produces.
 */
package unnamed

import unnamed.DashboardApi as RecordQueries
import unnamed.SwitchableDelegate as QueryHolder

class ReadDataContinuation(private val owner: QueryHolder) {
	suspend fun run(): Any? {
		val store = owner.payload as RecordQueries
		return store.fetchLabel()
	}
}
