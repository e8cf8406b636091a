/*
 * Casts the lambda's payload to RecordQueries and returns what load() returns; a payload of
 * another type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LoadCoroutine(private val paramLambda: Lambda) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val queries = paramLambda.payload as RecordQueries
        return queries.load()
    }
}
