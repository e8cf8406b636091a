/*
 * Event carrying a loaded NotificationDetail, with equality, hashing and string form all derived
 * from that detail.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnNotificationDetailLoaded extends RefreshEvent {
    public final NotificationDetail detail;

    public OnNotificationDetailLoaded(NotificationDetail detail) {
        super();
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnNotificationDetailLoaded)) {
            return false;
        }
        // Two events are equal exactly when their details are equal under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.detail, ((OnNotificationDetailLoaded) other).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from detail alone, so events that are equal by detail hash alike.
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNotificationDetailLoaded(detail=" + this.detail + ")";
    }
}
