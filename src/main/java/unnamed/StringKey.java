/*
 * Wraps a string as a value key: equality, hash and text all follow the wrapped value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class StringKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof StringKey) && Intrinsics.areEqual(this.value, ((StringKey) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // value must be non-null here, although equals accepts null values on both sides.
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.value;
    }
}
