/*
 * Declares measurement flags under the measurement authority URI. Two boolean flags, one for the
 * client dev path and one for the service, control propagating cleared default event parameters
 * and both default to false. A long experiment-id flag with default 0 is also created but not
 * stored.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags3 implements MeasurementFlagSet {
    public static final BooleanFlag clientDevFlag;
    public static final BooleanFlag serviceFlag;

    static {
        Uri uri = SystemBuild.buildAuthorityUri("com.google.android.gms.measurement");
        FlagFactory factory = new FlagFactory(uri, "", "", true, true);
        java.lang.String str = "measurement.set_default_event_parameters_propagate_clear.client.dev";
        clientDevFlag = factory.createBooleanFlag(str, false);
        java.lang.String str2 = "measurement.set_default_event_parameters_propagate_clear.service";
        serviceFlag = factory.createBooleanFlag(str2, false);
        java.lang.String str3 = "measurement.id.set_default_event_parameters_propagate_clear.experiment_id";
        factory.createLongFlag(0L, str3);
    }

}
