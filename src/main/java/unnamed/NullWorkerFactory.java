package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

public final class NullWorkerFactory extends WorkerFactoryBase {
    public static final NullWorkerFactory INSTANCE = new NullWorkerFactory();

    @Override
    public final WorkerBase createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        return null;
    }
}
