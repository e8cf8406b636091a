// Stand-in for Play services' SafetyNet API types: the answer of the verify-apps check.
package com.google.android.gms.safetynet;

public interface SafetyNetApi {

    class VerifyAppsUserResponse {
        private final boolean verifyAppsEnabled;

        public VerifyAppsUserResponse(boolean verifyAppsEnabled) {
            this.verifyAppsEnabled = verifyAppsEnabled;
        }

        public boolean isVerifyAppsEnabled() {
            return verifyAppsEnabled;
        }
    }
}
