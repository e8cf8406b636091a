// Stand-in for Play services' security provider installer (com.google.android.gms:play-services-basement):
// on a device it loads the provider from the installed Play services app, which a JVM does not
// have. It answers from the system property "standin.securityProvider": "updated" (the default),
// "repairable" (Play services must be updated first) or "unavailable", so that each outcome of
// the app's security scan can run. It takes the place of the library's class.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class ProviderInstaller {
    public static final String ANSWER_PROPERTY = "standin.securityProvider";

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        String answer = System.getProperty(ANSWER_PROPERTY, "updated");
        if ("repairable".equals(answer)) {
            throw new GooglePlayServicesRepairableException(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED,
                    "Play services must be updated.", new Intent());
        }
        if ("unavailable".equals(answer)) {
            throw new GooglePlayServicesNotAvailableException(ConnectionResult.SERVICE_MISSING);
        }
    }
}
