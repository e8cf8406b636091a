/*
 * Static HashMap and lock object, both created once at class load.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedRegistry {
    public static final HashMap CACHE;
    public static final Object LOCK;

    static {
        LOCK = new Object();
        CACHE = new HashMap();
    }
}
