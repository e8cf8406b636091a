package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Script value standing for null. It unwraps to the shared NULL_VALUE and converts to false, 0.0
 * and the string "null". Any function call throws IllegalStateException naming the function.
 */
public final class NullValue implements ScriptValue {
    @Override
    public final ScriptValue unwrap() {
        return ScriptValue.NULL_VALUE;
    }

    @Override
    public final Iterator iterator() {
        // Returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every NullValue instance equals every other, matching the constant hashCode of 1.
        return obj instanceof NullValue;
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String asString() {
        return "null";
    }

    @Override
    public final ScriptValue callFunction(String str, CaptureRequest2 captureRequest2, ArrayList arrayList) {
        throw new IllegalStateException("null has no function ".concat(str));
    }

    @Override
    public final Double asNumber() {
        return Double.valueOf(0.0d);
    }
}
