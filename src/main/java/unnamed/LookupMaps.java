package unnamed;

import java.util.EnumMap;
import java.util.HashMap;

public final class LookupMaps {
    public final EnumMap enumIndex;
    public final HashMap truthyIndex;

    // The second map is accepted but not kept.
    public LookupMaps(EnumMap enumMap, HashMap map, HashMap map2) {
        this.enumIndex = enumMap;
        // truthyIndex is taken from the third argument, not the second.
        this.truthyIndex = map2;
    }
}
