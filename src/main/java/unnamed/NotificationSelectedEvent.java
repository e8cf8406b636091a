/*
 * One-shot event carrying the selected notification; equality and hashing depend only on that
 * notification.
 */
package unnamed;

/** One-shot event: the user selected a notification. */
public final class NotificationSelectedEvent extends NotificationsState {
	public final AppNotification notification;

	public NotificationSelectedEvent(final AppNotification notification) {
		this.notification = notification;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof NotificationSelectedEvent)) {
			return false;
		}
		final NotificationSelectedEvent other = (NotificationSelectedEvent) o;
		if (!Intrinsics.b(notification, other.notification)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Expects a non-null notification; a null one makes this throw NullPointerException.
		return notification.hashCode();
	}

	@Override
	public final String toString() {
		return "OnNotificationSelected(notification=" + notification + ")";
	}
}
