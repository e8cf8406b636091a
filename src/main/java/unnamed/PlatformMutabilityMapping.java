/*
 * Value class that pairs a Java class identifier with its Kotlin read-only and mutable
 * counterparts; two instances are equal only when all three fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PlatformMutabilityMapping {
    public final TypeIdentifier javaClass;
    public final TypeIdentifier kotlinReadOnly;
    public final TypeIdentifier kotlinMutable;

    public PlatformMutabilityMapping(TypeIdentifier javaClass, TypeIdentifier kotlinReadOnly, TypeIdentifier kotlinMutable) {
        this.javaClass = javaClass;
        this.kotlinReadOnly = kotlinReadOnly;
        this.kotlinMutable = kotlinMutable;
    }

    /**
     * Compares the fields in declaration order with areEqual, which accepts nulls, and returns at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformMutabilityMapping)) {
            return false;
        }
        PlatformMutabilityMapping other = (PlatformMutabilityMapping) obj;
        TypeIdentifier otherJavaClass = other.javaClass;
        if (!Intrinsics.areEqual(this.javaClass, otherJavaClass)) {
            return false;
        }
        if (!Intrinsics.areEqual(kotlinReadOnly, other.kotlinReadOnly)) {
            return false;
        }
        if (!Intrinsics.areEqual(kotlinMutable, other.kotlinMutable)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the fields with a multiplier of 31 as (javaClass*31 + kotlinReadOnly)*31 +
     * kotlinMutable, and int overflow wraps. For example, field hashes 1, 2 and 3 give (31+2)*31+3
     * = 1026. It calls hashCode on each field directly, so all three fields must be non-null.
     */
    @Override
    public final int hashCode() {
        int h1 = javaClass.hashCode() * 31;
        int h2 = (kotlinReadOnly.hashCode() + h1) * 31;
        return kotlinMutable.hashCode() + h2;
    }

    @Override
    public final String toString() {
        return "PlatformMutabilityMapping(javaClass=" + javaClass + ", kotlinReadOnly=" + kotlinReadOnly + ", kotlinMutable=" + kotlinMutable + ")";
    }
}
