package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.os.AsyncTask;

import androidx.core.app.JobIntentService;

/**
 * Kind 0 of BackgroundWorkTask, parked here: AndroidX JobIntentService's work-queue processor
 * (its CommandProcessor AsyncTask) over R8-renamed internal fields, R8 merged into the app's
 * AsyncTask. Library code that nothing in the app builds; the app uses androidx's own class.
 */
final class BackgroundWorkTaskLibraryRoles extends AsyncTask<Object, Void, Object> {
    public final Object target;

    BackgroundWorkTaskLibraryRoles(Object instance) {
        this.target = instance;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] params = (Void[]) objArr;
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

    @Override
    public void onCancelled(Object obj) {
        Void params = (Void) obj;
        ((JobIntentService) this.target).getClass();
    }

    @Override
    public final void onPostExecute(Object obj) {
        Void params = (Void) obj;
        ((JobIntentService) this.target).getClass();
    }
}
