/*
 * Wraps a Provider2 so that its delegate runs once and every later get returns the cached result.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizedSupplier implements Provider2, Serializable {
    /**
     * Both fields are transient, so a deserialized copy starts out uncomputed and calls the
     * delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;
    public final Provider2 delegate;

    public MemoizedSupplier(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // Uses double-checked locking. The volatile flag is read without the lock on the fast path
        // and checked again under the lock, so only one thread calls the delegate. value is
        // written before the flag, so a thread that sees true also sees the value.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    Object result = value = delegate.get();
                    initialized = true;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object description;
        if (initialized) {
            String valueText = String.valueOf(value);
            // The capacity adds the length of the constant text to the length of the value's text.
            // For example, a value printing as 7 gives "<supplier that returned 7>", and the outer
            // wrapper adds 19 more characters for "Suppliers.memoize(" and ")".
            int capacity = valueText.length() + 25;
            description = new StringBuilder(capacity).append("<supplier that returned ").append(valueText).append(">").toString();
        } else {
            description = delegate;
        }
        String descriptionText = String.valueOf(description);
        int capacity = descriptionText.length() + 19;
        return new StringBuilder(capacity).append("Suppliers.memoize(").append(descriptionText).append(")").toString();
    }
}
