/*
 * Wraps a string as a value type: two tags are equal when their strings are equal, they hash by
 * that string, and they print as the bare string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TagName {
    public final String value;

    public TagName(String value) {
        this.value = value;
    }

    public static final TagName of(String value) {
        return new TagName(value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TagName) && Intrinsics.areEqual(this.value, ((TagName) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
