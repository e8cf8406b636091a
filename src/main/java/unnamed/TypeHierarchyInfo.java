/*
 * Holds the full supertype collection, passed to JJ0.h with its name, and a replaceable supertypes
 * list that starts as d00.h(Np0.d).
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class TypeHierarchyInfo {
    public final Collection allSupertypes;
    public List supertypes;

    public TypeHierarchyInfo(Collection allSupertypes) {
        JJ0.h(allSupertypes, "allSupertypes");
        this.allSupertypes = allSupertypes;
        this.supertypes = d00.h(Np0.d);
    }
}
