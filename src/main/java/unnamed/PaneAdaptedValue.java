/*
 * Value wrapper around one description string. equals, hashCode and toString all derive from that
 * string, and two null descriptions compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PaneAdaptedValue {
    public final String description;

    public PaneAdaptedValue(String description) {
        this.description = description;
    }

    /**
     * Static, so the text can be built without an instance: "left" gives
     * PaneAdaptedValue(description=left), and null gives description=null.
     */
    public static String formatDescription(String description) {
        return "PaneAdaptedValue(description=" + description + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PaneAdaptedValue) && Intrinsics.areEqual(this.description, ((PaneAdaptedValue) obj).description);
    }

    @Override
    public final int hashCode() {
        // A null description hashes to 0, consistent with equals.
        return this.description == null ? 0 : this.description.hashCode();
    }

    @Override
    public final String toString() {
        return formatDescription(this.description);
    }
}
