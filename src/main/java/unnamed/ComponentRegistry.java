/*
 * Holds empty registry state: an initialized flag, four HashMaps, a BoundedCache built with 17,
 * and fields left null, false or empty until other code fills them.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ComponentRegistry {
    public final AtomicBoolean initialized;
    public HashMap mappers;
    public final HashMap bindings;
    public final HashMap providers;
    public final HashMap factories;
    public final HashMap singletons;
    public Object lock;
    public boolean closed;
    public final String[] names;
    public final BoundedCache lruCache;

    public ComponentRegistry() {
        this.initialized = new AtomicBoolean();
        this.mappers = null;
        // A load factor of 1.0 lets each map hold 16 entries before resizing, instead of 12 with
        // the default 0.75.
        this.bindings = new HashMap(16, 1.0F);
        this.providers = new HashMap(16, 1.0F);
        this.factories = new HashMap(16, 1.0F);
        this.singletons = new HashMap(16, 1.0F);
        this.lock = null;
        this.closed = false;
        this.names = new String[]{};
        this.lruCache = new BoundedCache(17);
    }
}
