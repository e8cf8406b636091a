/*
 * Implements ar2 by wrapping each call in a task object posted to the md2 handler through c.
 * Setters only post and return; getters hand the task a new sc2 receiver, read the answer through
 * receiver.d with a per-call limit, convert it with sc2.e and substitute a default when nothing
 * usable arrives. The limit passed to d is 50, 500, 5000 or 10000 depending on the call.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class SessionBridge implements ar2 {
    public final md2 handler;

    public SessionBridge(md2 analyticsManager) {
        this.handler = analyticsManager;
    }

    @Override
    public final void a(String origin, String name, Bundle bundle) {
        md2 analyticsManager = this.handler;
        analyticsManager.c(new Ad2(analyticsManager, origin, name, bundle, 1));
    }

    @Override
    public final List b(String origin, String name) {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        analyticsManager.c(new Ad2(analyticsManager, origin, name, receiver, 0));
        List list = (List) sc2.e(receiver.d(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final String c() {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        // The trailing int picks which ce2 variant runs; c, g, k, l and o differ only in it and,
        // for l, a limit of 50 rather than 500.
        analyticsManager.c(new ce2(analyticsManager, receiver, 4));
        return (String) sc2.e(receiver.d(500L), String.class);
    }

    @Override
    public final void d(String value) {
        md2 analyticsManager = this.handler;
        analyticsManager.c(new Xd2(analyticsManager, value, 1));
    }

    @Override
    public final Map e(String origin, String name, boolean flag) {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        analyticsManager.c(new ie2(analyticsManager, origin, name, flag, receiver));
        BaseBundle values = receiver.d(5000L);
        // Null or empty results give an empty map; otherwise only Double, Long and String values
        // are copied, so a Boolean or Integer entry is dropped.
        if (values == null || values.size() == 0) {
            return Collections.emptyMap();
        }
        // Sized to the bundle's entry count, an upper bound since some entries may be skipped.
        HashMap hashMap = new HashMap(values.size());
        for (String key : values.keySet()) {
            Object value = values.get(key);
            if ((value instanceof Double) || (value instanceof Long) || (value instanceof String)) {
                hashMap.put(key, value);
            }
        }
        return hashMap;
    }

    @Override
    public final int f(String name) {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        analyticsManager.c(new gd2(analyticsManager, name, receiver, 1));
        // The longest limit, 10000, applies here; a missing answer yields 25 because the return
        // type is a primitive int.
        Integer count = (Integer) sc2.e(receiver.d(10000L), Integer.class);
        if (count == null) {
            return 25;
        }
        return count.intValue();
    }

    @Override
    public final String g() {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        analyticsManager.c(new ce2(analyticsManager, receiver, 2));
        return (String) sc2.e(receiver.d(500L), String.class);
    }

    @Override
    public final void h(Bundle bundle) {
        md2 analyticsManager = this.handler;
        analyticsManager.c(new pd2(analyticsManager, bundle, 0));
    }

    @Override
    public final void i(String value) {
        md2 analyticsManager = this.handler;
        analyticsManager.c(new Xd2(analyticsManager, value, 0));
    }

    @Override
    public final void j(String origin, String name, Bundle bundle) {
        md2 analyticsManager = this.handler;
        // Unlike a, this posts an ie2 built with the bundle and true rather than an Ad2.
        analyticsManager.c(new ie2(analyticsManager, origin, name, bundle, true));
    }

    @Override
    public final long k() {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        analyticsManager.c(new ce2(analyticsManager, receiver, 3));
        Long cached = (Long) sc2.e(receiver.d(500L), Long.class);
        if (cached == null) {
            // Fall back to a locally generated value when none was returned
            long nanoTime = System.nanoTime();
            // Seeds Random with nanoTime XOR wall-clock millis and adds the handler counter f
            // after pre-incrementing it, so each fallback bumps f by one, e.g. f of 4 becomes 5
            // and 5 is added.
            return new Random(nanoTime ^ System.currentTimeMillis()).nextLong() + ++analyticsManager.f;
        }
        return cached.longValue();
    }

    @Override
    public final String l() {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        analyticsManager.c(new ce2(analyticsManager, receiver, 0));
        return (String) sc2.e(receiver.d(50L), String.class);
    }

    @Override
    public final String o() {
        md2 analyticsManager = this.handler;
        sc2 receiver = new sc2();
        analyticsManager.c(new ce2(analyticsManager, receiver, 1));
        return (String) sc2.e(receiver.d(500L), String.class);
    }
}
