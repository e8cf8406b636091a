/*
 * Returns the process-wide flag-override Optional held in SessionFactory.instance, computing it
 * once under a class lock. Only eng or userdebug builds whose tags contain dev-keys or test-keys
 * read overrides, from device-protected storage; all other builds get Absent.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class ProtectedStorageContextProvider implements Provider2 {

    public Context context;

    @Override public Object get() {
        Context s = context;
        Optional r = SessionFactory.instance;
        // The value is read again inside the lock, so concurrent callers compute it only once.
        if (r == null) {
            synchronized(SessionFactory.class) {
                r = SessionFactory.instance;
                if (r == null) {
                    String type = Build.TYPE;
                    String tags = Build.TAGS;
                    FlagConfig config = FlagConfigHolder.config;
                    // only debuggable builds signed with dev or test keys read overrides
                    if (!type.equals("eng") && !type.equals("userdebug")
                            || !tags.contains("dev-keys") && !tags.contains("test-keys")) {
                        r = Absent.INSTANCE;
                    } else {
                        // Switches to the device-protected storage context unless the context is
                        // already in it.
                        r = OverrideFileReader.read(!s.isDeviceProtectedStorage()
                                ? s.createDeviceProtectedStorageContext()
                                : s);
                    }
                    SessionFactory.instance = r;
                }
            }
        }
        return r;
    }
}
