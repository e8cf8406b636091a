/*
 * Immutable holder for a user's id, first and last name, email and title. Equality compares all
 * five fields, and the hash and the text form are built from the same five fields, so equal users
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AcCloudUser {
    public final String userId;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String title;

    public AcCloudUser(String userId, String firstName, String lastName, String email, String title) {
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcCloudUser)) {
            return false;
        }

        // Intrinsics.areEqual treats two nulls as equal, so a field that is null on both sides
        // still matches. The first field that differs ends the comparison.
        boolean t = Intrinsics.areEqual(this.userId, ((AcCloudUser) obj).userId);
        if (!t) {
            return false;
        }
        t = Intrinsics.areEqual(this.firstName, ((AcCloudUser) obj).firstName);
        if (!t) {
            return false;
        }
        t = Intrinsics.areEqual(this.lastName, ((AcCloudUser) obj).lastName);
        if (!t) {
            return false;
        }
        t = Intrinsics.areEqual(this.email, ((AcCloudUser) obj).email);
        if (!t) {
            return false;
        }
        t = Intrinsics.areEqual(this.title, ((AcCloudUser) obj).title);
        if (!t) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // userId is dereferenced directly, so it must be non-null here. Only title is
        // null-checked, and it adds 0 when absent.
        int hashCode = HashHelper.mixString(HashHelper.mixString(HashHelper.mixString(this.userId.hashCode() * 31, 31, this.firstName), 31, this.lastName), 31, this.email);
        String str = this.title;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text of the form AcCloudUser(userId=…, firstName=…, lastName=…, email=…,
        // title=…). StringBuilder writes a null field as the text null. The title and the closing
        // parenthesis are handed to StringBuilders.appendAndClose.
        StringBuilder sb = new StringBuilder("AcCloudUser(userId=");
        sb.append(this.userId);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", title=");
        return StringBuilders.appendAndClose(sb, this.title, ")");
    }
}
