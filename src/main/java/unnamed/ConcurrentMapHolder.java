/*
 * Wraps one untyped ConcurrentHashMap in a public final field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapHolder {
   public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
}
