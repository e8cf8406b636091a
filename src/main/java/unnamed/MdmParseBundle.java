/*
 * Holds the result of parsing managed device settings. It carries five flags, an optional server
 * list JSON string, a list of per-server JSON strings, an optional minimum PIN length and a
 * device-check flag, all fixed at construction. equals, hashCode and toString cover all nine
 * fields in declaration order. The String and Integer fields may be null, while the list is used
 * without a null check.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MdmParseBundle {
    public final boolean forcePin;
    public final boolean allowCustomServers;
    public final boolean keyRestrictionsPending;
    public final boolean removeDemoServer;
    public final boolean forceAnalytics;
    public final String managedServerListJson;
    /**
     * Must not be null, because equals and hashCode call methods on it directly, unlike the
     * nullable String and Integer fields.
     */
    public final ArrayList managedServerJsons;
    /**
     * May be null. equals treats two nulls as equal, and hashCode counts a null as 0.
     */
    public final Integer minimumPinLength;
    public final boolean performDeviceCheck;

    public MdmParseBundle(boolean forcePin, boolean allowCustomServers, boolean keyRestrictionsPending, boolean removeDemoServer, boolean forceAnalytics, String managedServerListJson, ArrayList managedServerJsons, Integer minimumPinLength, boolean performDeviceCheck) {
        this.forcePin = forcePin;
        this.allowCustomServers = allowCustomServers;
        this.keyRestrictionsPending = keyRestrictionsPending;
        this.removeDemoServer = removeDemoServer;
        this.forceAnalytics = forceAnalytics;
        this.managedServerListJson = managedServerListJson;
        this.managedServerJsons = managedServerJsons;
        this.minimumPinLength = minimumPinLength;
        this.performDeviceCheck = performDeviceCheck;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MdmParseBundle)) {
            return false;
        }
        MdmParseBundle acMdmParseBundleResult = (MdmParseBundle) obj;
        if (this.forcePin != acMdmParseBundleResult.forcePin) {
            return false;
        }
        if (this.allowCustomServers != acMdmParseBundleResult.allowCustomServers) {
            return false;
        }
        if (this.keyRestrictionsPending != acMdmParseBundleResult.keyRestrictionsPending) {
            return false;
        }
        if (this.removeDemoServer != acMdmParseBundleResult.removeDemoServer) {
            return false;
        }
        if (this.forceAnalytics != acMdmParseBundleResult.forceAnalytics) {
            return false;
        }
        // Intrinsics.areEqual tolerates null, so two null JSON strings compare as equal.
        if (!Intrinsics.areEqual(this.managedServerListJson, acMdmParseBundleResult.managedServerListJson)) {
            return false;
        }
        if (!this.managedServerJsons.equals(acMdmParseBundleResult.managedServerJsons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumPinLength, acMdmParseBundleResult.minimumPinLength)) {
            return false;
        }
        if (this.performDeviceCheck != acMdmParseBundleResult.performDeviceCheck) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from forcePin's hash times 31 and then folds in the next four flags in
        // field order through HashHelper.mixBoolean, passing 31 at each step.
        int combined = HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixBoolean(Boolean.hashCode(this.forcePin) * 31, 31, this.allowCustomServers), 31, this.keyRestrictionsPending), 31, this.removeDemoServer), 31, this.forceAnalytics);
        String serverListJson = this.managedServerListJson;
        // Next come the JSON string (0 when null) and the list, each added after multiplying the
        // running value by 31. Changing the field order therefore changes every hash.
        int result = (this.managedServerJsons.hashCode() + ((combined + (serverListJson == null ? 0 : serverListJson.hashCode())) * 31)) * 31;
        Integer pinLength = this.minimumPinLength;

        // The nullable pin length and then the final flag close the chain, keeping hashCode
        // consistent with the nine fields compared in equals.
        return Boolean.hashCode(this.performDeviceCheck) + ((result + (pinLength == null ? 0 : pinLength.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is AcMdmParseBundleResult, not the class name.
        StringBuilder builder = new StringBuilder("AcMdmParseBundleResult(forcePin=");
        builder.append(this.forcePin);
        builder.append(", allowCustomServers=");
        builder.append(this.allowCustomServers);
        builder.append(", keyRestrictionsPending=");
        builder.append(this.keyRestrictionsPending);
        builder.append(", removeDemoServer=");
        builder.append(this.removeDemoServer);
        builder.append(", forceAnalytics=");
        builder.append(this.forceAnalytics);
        builder.append(", managedServerListJson=");
        builder.append(this.managedServerListJson);
        builder.append(", managedServerJsons=");
        builder.append(this.managedServerJsons);
        builder.append(", minimumPinLength=");
        builder.append(this.minimumPinLength);
        builder.append(", performDeviceCheck=");
        // StringBuilders.appendAndClose adds the last flag and the closing text, and yields the
        // String returned here.
        return StringBuilders.appendAndClose(builder, this.performDeviceCheck, ")");
    }
}
