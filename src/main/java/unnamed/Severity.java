/*
 * Four severity levels, with DEFAULT declared first, so its ordinal is zero.
 */
package unnamed;

public enum Severity {
    DEFAULT,
    INFO,
    ERROR,
    WARNING
}
