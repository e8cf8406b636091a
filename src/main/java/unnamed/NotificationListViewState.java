/*
 * Holds immutable notification-list screen state: an optional selected notification, a loading
 * flag and a non-null list. It offers value equality and a copy helper driven by a bit mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListViewState {
    public final NotificationItem selectedNotification;
    public final boolean isLoading;
    public final List notificationList;

    public NotificationListViewState(NotificationItem selectedNotification, boolean isLoading, List notificationList) {
        Intrinsics.checkNotNullParameter(notificationList, "notificationList");
        this.selectedNotification = selectedNotification;
        this.isLoading = isLoading;
        this.notificationList = notificationList;
    }

    // Bits of mask select which values are taken from the given state instead of the arguments
    public static NotificationListViewState copy(NotificationListViewState state, NotificationItem selectedNotification, ArrayList notificationList, int mask) {
        List list = notificationList;
        if ((mask & 1) != 0) {
            selectedNotification = state.selectedNotification;
        }
        boolean isLoading = (mask & 2) != 0 ? state.isLoading : true;
        if ((mask & 4) != 0) {
            list = state.notificationList;
        }
        Intrinsics.checkNotNullParameter(list, "notificationList");
        return new NotificationListViewState(selectedNotification, isLoading, list);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationListViewState)) {
            return false;
        }
        NotificationListViewState state = (NotificationListViewState) other;
        if (!Intrinsics.areEqual(selectedNotification, state.selectedNotification)) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationList, state.notificationList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null selection adds 0. The loading flag is folded in by mixBoolean, and the list's own
        // hash is then added.
        int result = HashHelper.mixBoolean((selectedNotification == null ? 0 : selectedNotification.hashCode()) * 31, 31, isLoading);
        return notificationList.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NotificationListViewState(selectedNotification=" + selectedNotification + ", isLoading=" + isLoading
                + ", notificationList=" + notificationList + ")";
    }
}
