/*
 * Immutable value object holding seven application fields, with equals, hashCode and toString all
 * built from those same fields. equals and hashCode read the fields in one fixed order. Both treat
 * a null list, Boolean or process detail as a value of its own, so two objects that compare equal
 * also hash alike.
 */
package unnamed;

import java.util.List;

public final class ApplicationInfo2 extends Z60 {
    public final List appProcessDetails;
    public final Boolean background;
    public final Y60 currentProcessDetails;
    public final js execution;
    public final List customAttributes;
    public final List internalKeys;
    /**
     * Compared with == in equals. hashCode XORs it in last, without the multiply that every other
     * field gets.
     */
    public final int uiOrientation;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Z60) {
            ApplicationInfo2 other = (ApplicationInfo2) obj;
            // All seven fields must match. execution is called with no null check, so it must be
            // non-null on this object. Each other object field counts as equal when both sides are
            // null.
            if (!(this.execution.equals(other.execution) && (this.customAttributes == null ? other.customAttributes == null : this.customAttributes.equals(other.customAttributes)) && (this.internalKeys == null ? other.internalKeys == null : this.internalKeys.equals(other.internalKeys)) && (this.background == null ? other.background == null : this.background.equals(other.background)) && (this.currentProcessDetails == null ? other.currentProcessDetails == null : this.currentProcessDetails.equals(other.currentProcessDetails)) && (this.appProcessDetails == null ? other.appProcessDetails == null : this.appProcessDetails.equals(other.appProcessDetails)) && this.uiOrientation == other.uiOrientation)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value and then multiplied by 1000003, with a null
        // field counting as 0. Example: with every nullable field null, those steps reduce to
        // plain multiplies, so the result is ((h ^ 1000003) * 1000003^6) ^ uiOrientation, where h
        // is execution's hash, wrapping on int overflow.
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        int i = 0;
        int hashCode2 = (hashCode ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 1000003;
        int hashCode3 = (hashCode2 ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * 1000003;
        hashCode2 = (hashCode3 ^ (this.background == null ? 0 : this.background.hashCode())) * 1000003;
        hashCode2 = (hashCode2 ^ (this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode())) * 1000003;
        if (this.appProcessDetails != null) {
            i = this.appProcessDetails.hashCode();
        }
        return ((hashCode2 ^ i) * 1000003) ^ this.uiOrientation;
    }

    @Override
    public final String toString() {
        // Produces Application{execution=..., ..., uiOrientation=N}. The helper receives the
        // builder, the orientation and the closing brace, and the field order mirrors equals.
        return StringBuilderHelper.appendTail(new StringBuilder("Application{execution=").append(this.execution).append(", customAttributes=").append(this.customAttributes)
                .append(", internalKeys=").append(this.internalKeys).append(", background=").append(this.background)
                .append(", currentProcessDetails=").append(this.currentProcessDetails).append(", appProcessDetails=").append(this.appProcessDetails)
                .append(", uiOrientation="), this.uiOrientation, "}");
    }

    /**
     * Stores every argument as passed, lists included. execution must be non-null for equals and
     * hashCode to work.
     */
    public ApplicationInfo2(js execution, List customAttributes, List internalKeys, Boolean background, Y60 currentProcessDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }
}
