/*
 * tH subclass whose m callback returns the U11 key to the shared U11.b deque for reuse.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RecycledPool extends tH {
    public RecycledPool(long j) {
        super(j);
    }

    @Override
    public final void m(Object obj, Object obj2) {
        U11 key = (U11) obj;
        key.getClass();
        ArrayDeque arrayDeque = U11.b;
        // The deque is static and shared, so offers are synchronized on it.
        synchronized (arrayDeque) {
            arrayDeque.offer(key);
        }
    }
}
