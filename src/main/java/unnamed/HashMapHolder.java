/*
 * Holds one mutable raw-typed HashMap, created with the object and never replaced because the
 * field is final.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapHolder {
    public final HashMap map = new HashMap();
}
