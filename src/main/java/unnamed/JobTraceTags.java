/*
 * Sets a trace tag on a job builder by passing it straight through.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobTraceTags {

    public static void setTraceTag(JobInfo.Builder jobBuilder, String traceTag) {
        jobBuilder.setTraceTag(traceTag);
    }
}
