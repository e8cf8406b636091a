/*
 * Holds one static flag, built once at class initialization from a measurement-service key with a
 * default of false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags
        implements Jz2 {
    public static final kk2 COLLECTION_UPDATE_FIX;

    static {
        final Uri measurement = ak2.a("com.google.android.gms.measurement");
        COLLECTION_UPDATE_FIX = new Nt0(measurement, "", "", true, true)
                .w("measurement.collection.service.update_with_analytics_fix", false);
    }
}
