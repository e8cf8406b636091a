// Stand-in for Play services' availability check (com.google.android.gms:play-services-base): on a
// device it asks the installed Play services app, which a JVM does not have. It answers from the
// system property "standin.playServices": "available" (the default), "missing", "update",
// "disabled", "invalid" or an error code, so that every branch of the app's security scan can run.
// When the user is sent to fix Play services, they count as available from then on. It takes the
// place of the library's class; the rest of the library (GoogleApiAvailabilityLight) is the real one.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    public static final String ANSWER_PROPERTY = "standin.playServices";

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return isGooglePlayServicesAvailable(context, GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        String answer = System.getProperty(ANSWER_PROPERTY, "available");
        switch (answer) {
            case "available":
                return ConnectionResult.SUCCESS;
            case "missing":
                return ConnectionResult.SERVICE_MISSING;
            case "update":
                return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED;
            case "disabled":
                return ConnectionResult.SERVICE_DISABLED;
            case "invalid":
                return ConnectionResult.SERVICE_INVALID;
            default:
                return Integer.parseInt(answer);
        }
    }

    /**
     * Sends the user to Play services' store page to fix [errorCode]; the activity hears of the
     * return under [requestCode]. Play services count as available from then on.
     */
    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode) {
        if (!isUserResolvableError(errorCode)) {
            return false;
        }
        System.setProperty(ANSWER_PROPERTY, "available");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + GOOGLE_PLAY_SERVICES_PACKAGE));
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
