// Stand-in for Play services' SafetyNet entry point (com.google.android.gms:play-services-safetynet,
// a device service that is not on this build's class path): hands out the stand-in client below.
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient(context);
    }
}
