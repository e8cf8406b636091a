/*
 * Holds two process-wide AtomicBoolean flags, both starting false, that can be read and changed
 * atomically from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class FlagHolder {

    public static final AtomicBoolean primaryFlag = new AtomicBoolean(false);

    public static final AtomicBoolean secondaryFlag = new AtomicBoolean(false);
}
