/*
 * Immutable pairing of a long timestamp with a TimedValue.
 */
package unnamed;

public final class TimedEntry {
   public final long timestamp;
   public final TimedValue value;

   public TimedEntry(long timestamp, TimedValue value) {
      this.timestamp = timestamp;
      this.value = value;
   }
}
