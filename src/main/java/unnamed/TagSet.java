/*
 * Value wrapper around a tag map whose equality, hash and text form come from the map; EMPTY wraps
 * an empty map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class TagSet {
    public static final TagSet EMPTY = new TagSet(MapsKt.emptyMap());
    public final Map tags;

    public TagSet(Map tags) {
        this.tags = tags;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TagSet) {
            // Two instances are equal when their maps are equal under Map equality.
            return Intrinsics.areEqual(this.tags, ((TagSet) obj).tags);
        }
        return false;
    }

    public int hashCode() {
        return this.tags.hashCode();
    }

    public String toString() {
        return "Tags(tags=" + this.tags + ")";
    }

}
