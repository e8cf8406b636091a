/*
 * Value object with final fields describing required conditions: network request and type,
 * charging, idle, battery and storage state, and content URI triggers with their delays. It has
 * three constructors: defaults, every field given, or a copy of another instance. equals, hashCode
 * and toString cover the fields, so instances can be compared and printed. DEFAULT holds one
 * shared default instance built in the static initializer.
 */
package unnamed;

import android.net.NetworkRequest;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WorkConstraints {
    public static final WorkConstraints DEFAULT;
    public final long contentTriggerMaxDelayMillis;
    public final long contentTriggerUpdateDelayMillis;
    public final Set contentUriTriggers;
    public final NetworkRequestHolder networkRequestHolder;
    public final int requiredNetworkType;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresStorageNotLow;

    public WorkConstraints() {
        // The network type is checked before use; the default constructor checks the same value 1
        // it stores.
        JsonArrayBuilder.checkParameter(1, "requiredNetworkType");
        EmptySet emptySet = EmptySet.INSTANCE;
        // The default holds a NetworkRequestHolder with a null request, so equals and hashCode
        // still have a holder to read.
        this.networkRequestHolder = new NetworkRequestHolder(null);
        this.requiredNetworkType = 1;
        this.requiresCharging = false;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = false;
        this.requiresStorageNotLow = false;
        // Both content trigger delays default to -1.
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        // The shared empty set is used, so the default has no content URI triggers.
        this.contentUriTriggers = emptySet;
    }

    public WorkConstraints(NetworkRequestHolder networkRequest, int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, LinkedHashSet contentUriTriggers) {
        JsonArrayBuilder.checkParameter(requiredNetworkType, "requiredNetworkType");
        this.networkRequestHolder = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        // The trigger set is kept by reference, so later changes to the caller's set show in this
        // object.
        this.contentUriTriggers = contentUriTriggers;
    }

    public WorkConstraints(WorkConstraints other) {
        // A null source fails this check before any field is read.
        Intrinsics.checkNotNullParameter(other, "other");
        this.requiresCharging = other.requiresCharging;
        this.requiresDeviceIdle = other.requiresDeviceIdle;
        // The copy shares the source's holder and trigger set rather than duplicating them.
        this.networkRequestHolder = other.networkRequestHolder;
        this.requiredNetworkType = other.requiredNetworkType;
        this.requiresBatteryNotLow = other.requiresBatteryNotLow;
        this.requiresStorageNotLow = other.requiresStorageNotLow;
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires exactly this class; a null or any other class compares unequal.
            if (obj != null && Intrinsics.areEqual(WorkConstraints.class, obj.getClass())) {
                WorkConstraints other = (WorkConstraints) obj;
                if (this.requiresCharging != other.requiresCharging) {
                    return false;
                }
                if (this.requiresDeviceIdle != other.requiresDeviceIdle) {
                    return false;
                }
                if (this.requiresBatteryNotLow != other.requiresBatteryNotLow) {
                    return false;
                }
                if (this.requiresStorageNotLow != other.requiresStorageNotLow) {
                    return false;
                }
                if (this.contentTriggerUpdateDelayMillis != other.contentTriggerUpdateDelayMillis) {
                    return false;
                }
                if (this.contentTriggerMaxDelayMillis != other.contentTriggerMaxDelayMillis) {
                    return false;
                }
                // Network requests are compared through the holders, so each side's holder must be
                // non-null; two holders with null requests count as equal.
                if (!Intrinsics.areEqual(this.networkRequestHolder.networkRequest, other.networkRequestHolder.networkRequest)) {
                    return false;
                }
                if (this.requiredNetworkType != other.requiredNetworkType) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.contentUriTriggers, other.contentUriTriggers)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 scheme: the network type enters as its ordinal and each
        // boolean adds 1 or 0. Each long delay is folded to int by xoring its high and low halves,
        // so -1 becomes 0 because both halves are all ones.
        int i = ((((((IntEnums.ordinal(this.requiredNetworkType)) * 31 + (this.requiresCharging ? 1 : 0)) * 31) + (this.requiresDeviceIdle ? 1 : 0)) * 31) + (this.requiresBatteryNotLow ? 1 : 0)) * 31;
        NetworkRequest networkRequest = networkRequestHolder.networkRequest;
        // A null network request adds 0, keeping hashCode in step with equals for holders without
        // a request.
        return (((((((((i + (this.requiresStorageNotLow ? 1 : 0)) * 31) + ((int) (this.contentTriggerUpdateDelayMillis ^ (this.contentTriggerUpdateDelayMillis >>> 32)))) * 31) + ((int) (this.contentTriggerMaxDelayMillis ^ (this.contentTriggerMaxDelayMillis >>> 32)))) * 31) + this.contentUriTriggers.hashCode()) * 31) + (networkRequest != null ? networkRequest.hashCode() : 0));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Constraints{requiredNetworkType=");
        sb.append(JsonFormatter.networkTypeToString(this.requiredNetworkType));
        sb.append(", requiresCharging=");
        sb.append(this.requiresCharging);
        sb.append(", requiresDeviceIdle=");
        sb.append(this.requiresDeviceIdle);
        sb.append(", requiresBatteryNotLow=");
        sb.append(this.requiresBatteryNotLow);
        sb.append(", requiresStorageNotLow=");
        sb.append(this.requiresStorageNotLow);
        sb.append(", contentTriggerUpdateDelayMillis=");
        sb.append(this.contentTriggerUpdateDelayMillis);
        sb.append(", contentTriggerMaxDelayMillis=");
        sb.append(this.contentTriggerMaxDelayMillis);
        sb.append(", contentUriTriggers=");
        sb.append(this.contentUriTriggers);
        // The text ends with ", }" after the trigger set, and the network request holder is not
        // printed.
        sb.append(", }");
        return sb.toString();
    }

    static {
        // DEFAULT is built with the no-argument constructor after the other static setup.
        WorkConstraints workConstraints = new WorkConstraints();
        DEFAULT = workConstraints;
    }
}
