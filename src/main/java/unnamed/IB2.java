/*
 * Wraps a receiver in an F31 and stores the callback, wrapped in a Bk, in its map under the key
 * tD0.d.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class IB2 {
    public static final F31 a(x70 receiver, Ry0 callback) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        F31 result = new F31(receiver);
        du2 key = tD0.d;
        Bk value = new Bk(callback, 4);
        // A second call builds a new F31, so values stored in an earlier result are not shared.
        result.a.put(key, value);
        return result;
    }
}
