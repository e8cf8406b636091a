/*
 * Immutable record of a user's stored PIN: its hash, salt, length and user id, compared by value
 * across all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PinData {
    public final int pinLength;
    public final String hashedPin;
    public final String salt;
    public final int userId;

    /**
     * The parameter order (hashedPin, userId, pinLength, salt) differs from the field order; a
     * null hashedPin or salt throws at once.
     */
    public PinData(final String hashedPin, final int userId, final int pinLength, final String salt) {
        Intrinsics.checkNotNullParameter(hashedPin, "hashedPin");
        Intrinsics.checkNotNullParameter(salt, "salt");
        this.userId = userId;
        this.hashedPin = hashedPin;
        this.salt = salt;
        this.pinLength = pinLength;
    }

    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal only when userId, hashedPin, salt and pinLength all match.
        return this == o || (o instanceof PinData && this.userId == ((PinData)o).userId && Intrinsics.areEqual(this.hashedPin, ((PinData)o).hashedPin) && Intrinsics.areEqual(this.salt, ((PinData)o).salt) && this.pinLength == ((PinData)o).pinLength);
    }

    @Override
    public final int hashCode() {
        // Starts from userId times 31, mixes in hashedPin and then salt, and adds pinLength last,
        // so it uses the same four fields as equals.
        return Integer.hashCode(this.pinLength) + HashHelper.mixString(HashHelper.mixString(Integer.hashCode(this.userId) * 31, 31, this.hashedPin), 31, this.salt);
    }

    @Override
    public final String toString() {
        return "AcPinData(userId=" + this.userId + ", hashedPin=" + this.hashedPin + ", salt=" + this.salt + ", pinLength=" + this.pinLength + ")";
    }
}
