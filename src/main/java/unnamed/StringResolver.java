/*
 * Single-method contract that maps a locale code and a display string to a resolved string.
 */
package unnamed;

public interface StringResolver {
    String resolve(String localeCode, String displayString);
}
