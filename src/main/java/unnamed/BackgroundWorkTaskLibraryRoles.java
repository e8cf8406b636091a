package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;

import androidx.core.app.JobIntentService;

/*
 * Library code that R8 merged into BackgroundWorkTask, parked here so that the app's task builds
 * without it: androidx.core's JobIntentService CommandProcessor (dequeues each work item under the
 * job engine's lock, hands it to onHandleWork and completes it), over R8-renamed JobIntentService
 * internals (the job engine field, onHandleWork).
 */
final class BackgroundWorkTaskLibraryRoles {
    public final Object target;

    BackgroundWorkTaskLibraryRoles(Object target) {
        this.target = target;
    }

    public final Object doInBackground(Object[] objArr) {
        // Loops until the queue is empty. Each item is dequeued under the engine lock,
        // handled, and then completed under the same lock.
        while (true) {
            JobIntentService service = (JobIntentService) this.target;
            service.X.getClass();
            JobEngine enqueuer = service.X;
            ConsentToggle consentToggle = null;
            JobWorkItem dequeueWork = null;
            synchronized (enqueuer.lock) {
                JobParameters jobParameters = enqueuer.params;
                if (jobParameters != null) {
                    dequeueWork = jobParameters.dequeueWork();
                }
            }
            if (dequeueWork != null) {
                // Sets the class loader so extras built from the app's own classes can be
                // read.
                dequeueWork.getIntent().setExtrasClassLoader(enqueuer.service.getClassLoader());
                consentToggle = new ConsentToggle(enqueuer, dequeueWork, false);
            }
            if (consentToggle == null) {
                return null;
            }
            JobIntentService service2 = (JobIntentService) this.target;
            ((JobWorkItem) consentToggle.first).getIntent();
            service2.a();
            // completeWork runs only after service2.a() returns, so an item is
            // acknowledged only after it has been handled.
            synchronized (((JobEngine) consentToggle.second).lock) {
                JobParameters jobParameters = ((JobEngine) consentToggle.second).params;
                if (jobParameters != null) {
                    jobParameters.completeWork((JobWorkItem) consentToggle.first);
                }
            }
        }
    }
}
