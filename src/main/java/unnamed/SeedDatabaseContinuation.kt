/*
 * Seeds the app database and returns SuccessResult, or logs any Exception and returns ErrorResult
 * instead of throwing.
 */
package unnamed

import com.branerix.android.appcore.base.storage.data.AcSeedAppDatabaseWorker

suspend fun seedDatabaseContinuation(worker: AcSeedAppDatabaseWorker): Any {
    return try {
        worker.seedAppDatabase.seed()
        SuccessResult()
    } catch (e: Exception) {
        worker.logger.logExceptionWithMessage(e, "error seeding database")
        ErrorResult()
    }
}
