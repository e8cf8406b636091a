/*
 * Declares consent-related boolean flags with default values through a FlagFactory bound to a
 * measurement content URI, in a static initializer that runs once when the class is first used.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 implements ConsentFlags {
    public static final ConfigFlag paramsOnFx;
    public static final ConfigFlag pfoOnFx;

    static {
        Uri uri = SystemBuild.uriFor("com.google.android.gms.measurement");
        FlagFactory flagFactory = new FlagFactory(uri, "", "", true, true);
        flagFactory.create("measurement.client.ad_id_consent_fix", true);
        flagFactory.create("measurement.service.consent.aiid_reset_fix", false);
        flagFactory.create("measurement.service.consent.aiid_reset_fix2", true);
        flagFactory.create("measurement.service.consent.app_start_fix", true);
        // Only these two flags, both defaulting to true, are kept in static fields for later
        // reads.
        paramsOnFx = flagFactory.create("measurement.service.consent.params_on_fx", true);
        pfoOnFx = flagFactory.create("measurement.service.consent.pfo_on_fx", true);
    }
}
