/*
 * Loads the stored request and result markers, merges each with its pending list, syncs the merged
 * batches, then finishes requests and results. Each storage task runs inside withContext on the
 * storage's own scope, in this fixed order.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.withContext

class GlobalStorageSync(private val globalStorageRepository: GlobalStorageRepository) {
    private val pendingRequests = arrayListOf<Any>()
    private val pendingResults = arrayListOf<Any>()

    suspend fun syncAll() {
        arrayOf(
            mergeResults(
                globalStorageRepository.storage.let { withContext(it.scope, LoadRequestsMarkerTask(it, null)) },
                pendingRequests
            ),
            mergeResults(
                globalStorageRepository.storage.let { withContext(it.scope, LoadResultsMarkerTask(it, null)) },
                pendingResults
            )
        ).syncBatches()
        // The finish tasks run only after syncBatches returns, so an exception thrown while
        // merging or syncing skips both of them.
        globalStorageRepository.storage.let { withContext(it.scope, FinishRequestsTask(it, null)) }
        globalStorageRepository.storage.let { withContext(it.scope, FinishResultsTask(it, null)) }
    }

    companion object {

        /**
         * The sort and the loop over the sorted list have no elements to work on, so a call with
         * an empty results list returns two empty lists. Any element in results makes it throw,
         * whatever the value of sync.
         */
        @JvmStatic
        fun mergeResults(sync: Int, results: ArrayList<Any>): Pair2 {
            val sorted = arrayListOf<Comparable<Any>>()
            if (sync == -1) {
                val iterator = results.iterator()
                if (iterator.hasNext()) {
                    throw CollectionErrors.unexpectedElement(iterator)
                }
            } else {
                val iterator = results.iterator()
                if (iterator.hasNext()) {
                    throw CollectionErrors.unexpectedElement(iterator)
                }
            }
            sorted.sort()
            val successful = arrayListOf<Any>()
            val failed = arrayListOf<Any>()
            val iterator = sorted.iterator()
            if (iterator.hasNext()) {
                throw CollectionErrors.unexpectedElement(iterator)
            }
            return Pair2(successful, failed)
        }
    }

    /**
     * Every batch's first list is synced before any batch's second list.
     */
    suspend fun Array<Pair2>.syncBatches() {
        for (batch in this) {
            (batch.first as List<*>).syncList()
        }
        for (batch in this) {
            (batch.second as List<*>).syncList()
        }
    }

    /**
     * An empty list returns at once. A non-empty list throws, built from the iterator at its first
     * element.
     */
    suspend fun List<*>.syncList() {
        val iterator = (this as Iterable<*>).iterator()
        if (iterator.hasNext()) {
            throw CollectionErrors.unexpectedElement(iterator)
        }
    }
}
