/*
 * A scheduled future that is always due: getDelay reports zero in every unit, and compareTo places
 * it before any other Delayed.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class NoDelayScheduledFuture extends FutureBase implements ScheduledFuture {
    @Override
    public final int compareTo(Object o) {
        // A non-Delayed argument fails this cast.
        Delayed delayed = (Delayed) o;
        return -1;
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    public NoDelayScheduledFuture(Object obj, int flags) {
        super(obj, flags);
    }
}
