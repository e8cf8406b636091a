package unnamed

import android.app.Application
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.branerix.android.appcore.base.storage.data.AcSeedAppDatabaseWorker
import dagger.Lazy

/**
 * The app session set up in AcBaseApplication.onCreate. Starting it seeds the database: the seed
 * database worker runs once per installation, through WorkManager and the app's worker factory.
 */
class TaskState(
    val application: Application,
    val startupJobFactory: LaunchScreenHandler,
    val userSession: Lazy<*>,
    val startupSettings: StartupSettings,
    val parseOptions: ParseOptions,
    val migrationSettings: MigrationSettings,
    val dispatchers: TypedHolder2,
    val applicationScope: Any?,
) {
    fun start() {
        // KEEP leaves a seed that is queued or done in place, so a later start does not seed again.
        WorkManager.getInstance(application).enqueueUniqueWork(
            "AcSeedAppDatabaseWorker",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(AcSeedAppDatabaseWorker::class.java),
        )
    }
}
