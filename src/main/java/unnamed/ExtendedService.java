/*
 * An IInterface, so implementations provide asBinder, that declares twenty calls a service
 * accepts. Most of them take an AnalyticsEvent alongside their other arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface ExtendedService extends IInterface {

    void logEvent(long value, String first, String second, String third);

    ExtrasHolder getAppInstanceId(AnalyticsEvent event);

    /**
     * Returns its List directly from three strings, while getConditionalUserPropertiesAsync takes
     * two strings plus an AnalyticsEvent.
     */
    List getConditionalUserProperties(String first, String second, String third);

    void resetData(AnalyticsEvent event);

    void setEventHandler(UserProperty userProperty, AnalyticsEvent event);

    void beginAdUnitExposure(AnalyticsEvent event);

    List getPermissions(Bundle bundle, AnalyticsEvent event);

    void setDefaultEventParameters(Bundle bundle, AnalyticsEvent event);

    byte[] getTestResults(ServiceMethod serviceMethod, String name);

    String getCurrentScreenName(AnalyticsEvent event);

    void endAdUnitExposure(AnalyticsEvent event);

    void logTransaction(ServiceMethod serviceMethod, AnalyticsEvent event);

    /**
     * Same split as the conditional calls: three strings and a flag here, and two strings, the
     * flag and an AnalyticsEvent in getUserPropertiesAsync.
     */
    List getUserProperties(String first, String second, String third, boolean flag);

    void performAction(AnalyticsEvent event);

    void generateSessionId(AnalyticsEvent event);

    void setUserProperty(UserPropertyValue propertyValue, AnalyticsEvent event);

    List getConditionalUserPropertiesAsync(String first, String second, AnalyticsEvent event);

    void setUserId(AnalyticsEvent event);

    void setMeasurementEnabled(AnalyticsEvent event);

    List getUserPropertiesAsync(String first, String second, boolean flag, AnalyticsEvent event);
}
