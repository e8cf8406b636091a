/*
 * Declares measurement SDK flags under the com.google.android.gms.measurement URI through one Nt0
 * factory. Only the deep-link campaign flag, with default false, is stored in a field; the results
 * of the other calls are not stored.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlagsConfig implements ny2 {
    public static final kk2 lastDeepLinkCampaignFlag;

    static {
        Uri uri = ak2.a("com.google.android.gms.measurement");
        Nt0 flagFactory = new Nt0(uri, "", "", true, true);
        flagFactory.w("measurement.sdk.collection.enable_extend_user_property_size", true);
        flagFactory.w("measurement.sdk.collection.last_deep_link_referrer2", true);
        lastDeepLinkCampaignFlag = flagFactory.w("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
        flagFactory.u(0L, "measurement.id.sdk.collection.last_deep_link_referrer2");
    }
}
