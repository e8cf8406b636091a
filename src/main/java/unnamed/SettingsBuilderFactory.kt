package unnamed

import android.content.Context
import androidx.hilt.work.WorkerAssistedFactory
import androidx.work.WorkerParameters
import com.branerix.android.appcore.base.storage.data.AcSeedAppDatabaseWorker

/**
 * The assisted factory of the seed database worker: builds the worker with the seed use case and a
 * logger from the application component that [provider] belongs to.
 */
class SettingsBuilderFactory(val provider: SwitchingProvider) : WorkerAssistedFactory<AcSeedAppDatabaseWorker> {
    override fun create(context: Context, workerParams: WorkerParameters): AcSeedAppDatabaseWorker =
        AcSeedAppDatabaseWorker(
            context,
            workerParams,
            provider.component.seedAppDatabaseUseCaseProvider.get() as SeedAppDatabaseUseCase,
            AppComponent2.createDebugLogger(provider.component),
        )
}
