/*
 * Pairs a reflected Method with an argument count, for use as a key in hashed collections.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public final int argCount;
    public final Method method;

    public MethodKey(final Method method, final int argCount) {
        this.argCount = argCount;
        this.method = method;
        // The method is made accessible once, at construction, so later reflective calls through
        // this key can reach non-public methods.
        method.setAccessible(true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MethodKey)) return false;
        MethodKey methodKey = (MethodKey) o;
        // Only the method name and argCount are compared, so same-named methods with the same
        // count are equal keys even across classes.
        return this.argCount == methodKey.argCount && this.method.getName().equals(methodKey.method.getName());
    }

    @Override
    public int hashCode() {
        // For example, argCount 2 with name "run" hashes to 62 + "run".hashCode().
        int result = this.argCount;
        result = 31 * result + this.method.getName().hashCode();
        return result;
    }
}
