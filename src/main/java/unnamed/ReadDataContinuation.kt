package unnamed

class ReadDataContinuation(private val owner: QueryHolder) {
	suspend fun run(): Any? {
		// The cast throws if the queries are not RecordQueries.
		val store = owner.queries as RecordQueries
		return store.fetchLabel()
	}
}
