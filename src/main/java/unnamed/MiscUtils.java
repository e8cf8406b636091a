/*
 * Static helpers for resource-name lookups, caller stack inspection, and typed Bundle reads and
 * writes. The name lookups return placeholder strings instead of throwing, except
 * getLayoutResourceName for ids other than -1.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public abstract class MiscUtils {
    public static void logCallerLocation() {
        // Index 1 of a new Throwable's stack trace is the method that called this one.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        caller.getFileName();
        caller.getLineNumber();
        caller.getMethodName();
    }

    public static void logCallerLine() {
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        caller.getFileName();
        caller.getLineNumber();
    }

    public static String getResourceName(Context context, int resId) {
        try {
            // An id of -1 gives UNKNOWN; a failed lookup gives "?" plus the id, e.g. "?42" for id
            // 42.
            if (resId != -1) {
                return context.getResources().getResourceEntryName(resId);
            }
            return "UNKNOWN";
        } catch (Exception e) {
            return "?" + resId;
        }
    }

    public static String getViewResourceName(View view) {
        try {
            // Any failure, including a view whose id has no entry name, gives UNKNOWN.
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    public static String getLayoutResourceName(int resId, MotionLayout motionLayout) {
        // Unlike the lookups above, any other id with no resource entry throws
        // Resources.NotFoundException to the caller.
        if (resId == -1) {
            return "UNDEFINED";
        }
        return motionLayout.getContext().getResources().getResourceEntryName(resId);
    }

    public static Object getBundleValue(Bundle bundle, String key, Class<?> clazz, Object fallbackValue) {
        // A missing or null value gives fallbackValue. A present value must be assignable to
        // clazz, so an Integer read as Long.class throws IllegalStateException naming both types.
        Object value = bundle.get(key);
        if (value == null) {
            return fallbackValue;
        }
        if (!clazz.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException("Invalid conditional user property field type. '" + key + "' expected [" + clazz.getCanonicalName() + "] but was [" + value.getClass().getCanonicalName() + "]");
        }
        return value;
    }

    public static void putBundleValue(Bundle bundle, Object value) {
        // Always writes under the key "value": a Double or Long keeps its type, anything else is
        // stored as toString() text, and a null value throws NullPointerException.
        if (value instanceof Double) {
            bundle.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            bundle.putLong("value", ((Long) value).longValue());
        } else {
            bundle.putString("value", value.toString());
        }
    }
}
