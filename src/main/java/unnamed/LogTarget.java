/*
 * Fixed set of three log targets, each a distinct enum constant.
 */
package unnamed;

public enum LogTarget {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
