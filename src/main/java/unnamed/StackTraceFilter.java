/*
 * Single-method contract that maps a stack trace array to a filtered array.
 */
package unnamed;

public interface StackTraceFilter {
  StackTraceElement[] filter(StackTraceElement[] trace);
}
