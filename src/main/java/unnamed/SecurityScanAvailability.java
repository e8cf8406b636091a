/*
 * Value object holding whether a security scan is available, whether the user can enable it, and
 * an error code. equals and hashCode both use all three fields, so equal objects hash alike.
 * toString prints the three fields under the name AcSecurityScanAPIAvailability.
 */
package unnamed;

public final class SecurityScanAvailability {
    public final boolean available;
    public final boolean canBeEnabledByUser;
    public final int errorCode;

    public SecurityScanAvailability(int errorCode, boolean available, boolean canBeEnabledByUser) {
        this.available = available;
        this.canBeEnabledByUser = canBeEnabledByUser;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof SecurityScanAvailability)) return false;
        SecurityScanAvailability other = (SecurityScanAvailability) obj;

        if (available != other.available) return false;
        if (canBeEnabledByUser != other.canBeEnabledByUser) return false;
        if (errorCode != other.errorCode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(available);
        // Boolean.hashCode gives 1231 for true and 1237 for false. For true, false and error code
        // 5 the result is (1231*31 + 1237)*31 + 5 = 1221343.
        hashCode = (hashCode * 31 + Boolean.hashCode(canBeEnabledByUser)) * 31;
        return Integer.hashCode(errorCode) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AcSecurityScanAPIAvailability(available=");
        sb.append(available);
        sb.append(", canBeEnabledByUser=");
        sb.append(canBeEnabledByUser);
        sb.append(", errorCode=");
        return sb.append(errorCode).append(")").toString();
    }
}
