/*
 * Tests whether a value is one of the listed platform types. A ZG1 holder passes only with policy
 * QD2.e0, bh2.g0 or bh2.f0, and then its held value is checked recursively. A value that is both
 * Zy0 and Serializable is refused.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;

public abstract class SavedStateUtils {

    public static final Class[] SAVEABLE_TYPES = {Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};

    public static final boolean isSaveableValue(Object value) {
        if (value instanceof ZG1) {
            ZG1 state = (ZG1) value;
            if (state.a() == QD2.e0 || state.a() == bh2.g0 || state.a() == bh2.f0) {
                Object inner = state.getValue();
                return inner == null || isSaveableValue(inner);
            }
            return false;
        } else if (!(value instanceof Zy0) || !(value instanceof Serializable)) {
            Class[] types = SAVEABLE_TYPES;
            for (int i = 0; i < types.length; i++) {
                // isInstance(null) is false, so a bare null is refused, while a null held inside
                // an accepted ZG1 passes.
                if (types[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public static final boolean intsEqual(int a, int b) {
        return a == b;
    }
}
