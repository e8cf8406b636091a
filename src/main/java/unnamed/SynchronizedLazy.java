/*
 * Provider that calls its initializer at most once and caches the result, using double-checked
 * locking on volatile fields.
 */
package unnamed;

import com.google.firebase.inject.Provider;

public final class SynchronizedLazy implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = SynchronizedLazy.UNINITIALIZED;
    public volatile Provider initializer;

    public SynchronizedLazy(Provider initializer) {
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                // The second read under the lock stops two threads that both saw the sentinel from
                // running the initializer twice.
                if (result == uninitialized) {
                    result = this.initializer.get();
                    this.value = result;
                    // The initializer is never read again once value is set, so dropping it lets
                    // it be collected; a null result is cached too.
                    this.initializer = null;
                }
            }
        }
        return result;
    }
}
