// Stand-in for Play services' SafetyNet client (a device service). It answers the verify-apps
// check from the system property "standin.verifyApps": "enabled" (the default), "disabled", or
// "error" (the check fails), so that every branch of the app's security scan can run. Enabling
// verify apps sets the answer to enabled for this process.
package com.google.android.gms.safetynet;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SafetyNetClient {
    public static final String ANSWER_PROPERTY = "standin.verifyApps";

    private final Context context;

    SafetyNetClient(Context context) {
        this.context = context;
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> isVerifyAppsEnabled() {
        String answer = System.getProperty(ANSWER_PROPERTY, "enabled");
        if ("error".equals(answer)) {
            return Tasks.forException(new IllegalStateException("The verify-apps check could not be run."));
        }
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(!"disabled".equals(answer)));
    }

    public Task<SafetyNetApi.VerifyAppsUserResponse> enableVerifyApps() {
        System.setProperty(ANSWER_PROPERTY, "enabled");
        return Tasks.forResult(new SafetyNetApi.VerifyAppsUserResponse(true));
    }
}
