package com.branerix.android.appcore.base.storage.data

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import unnamed.AppLogger
import unnamed.SeedAppDatabaseUseCase

@HiltWorker
class AcSeedAppDatabaseWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val seedAppDatabase: SeedAppDatabaseUseCase,
    private val logger: AppLogger
) : CoroutineWorker(context, workerParams) {
    /**
     * An exception from seed() propagates out of doWork rather than becoming failure or retry.
     * Success is logged and returned only after seed() returns normally.
     */
    override suspend fun doWork(): Result = coroutineScope {
        seedAppDatabase.seed()
        logger.logDebug("AcSeedAppDatabaseWorker completed successfully")
        Result.success()
    }
}
