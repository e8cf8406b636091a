/*
 * WorkManager worker factory that checks its three arguments are non-null and then returns null
 * for every worker class, so it never creates a worker itself.
 */
package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class NullWorkerFactory extends WorkerFactory {
    public static final NullWorkerFactory INSTANCE = new NullWorkerFactory();

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // A null result leaves worker creation to WorkManager's default fallback.
        return null;
    }
}
