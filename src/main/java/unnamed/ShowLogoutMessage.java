/*
 * Value object carrying one logout message string, with equality, hash and text all based on that
 * field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLogoutMessage {

    public final String message;

    public ShowLogoutMessage(final String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ShowLogoutMessage)) return false;
        ShowLogoutMessage message = (ShowLogoutMessage) object;
        // Intrinsics.areEqual accepts nulls, so two instances with null messages are equal, and
        // hashCode gives both 0.
        if (!Intrinsics.areEqual(this.message, message.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "ShowLogoutMessage(message=" + this.message + ")";
    }
}
