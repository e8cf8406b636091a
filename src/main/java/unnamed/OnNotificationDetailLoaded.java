package unnamed;

public final class OnNotificationDetailLoaded extends RefreshEvent {
    public final DashboardInfo detail;

    public OnNotificationDetailLoaded(DashboardInfo detail) {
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
        // Two events are equal exactly when their details are equal under JJ0.b.
        if (!JJ0.b(this.detail, ((OnNotificationDetailLoaded) other).detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null detail makes hashCode throw NullPointerException.
        return this.detail.hashCode();
    }

    @Override
    public final String toString() {
        return "OnNotificationDetailLoaded(detail=" + this.detail + ")";
    }
}
