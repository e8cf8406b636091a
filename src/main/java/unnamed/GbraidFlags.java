/*
 * Declares two boolean flags, for the client and service sides, both defaulting to true, created
 * once in the static initializer from one builder bound to a URI from SystemBuild.uriFor.
 */
package unnamed;

import android.net.Uri;

public final class GbraidFlags implements FlagProvider {
    public static final BooleanFlag CLIENT_GBRAID_FLAG;
    public static final BooleanFlag SERVICE_GBRAID_FLAG;

    static {
        Uri uri = SystemBuild.uriFor("com.google.android.gms.measurement");
        FlagBuilder builder = new FlagBuilder(uri, "", "", true, true);
        CLIENT_GBRAID_FLAG = builder.booleanFlag("measurement.gbraid_campaign.gbraid.client", true);
        SERVICE_GBRAID_FLAG = builder.booleanFlag("measurement.gbraid_campaign.gbraid.service", true);
    }
}
