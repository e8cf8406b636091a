/*
 * A final SubtypeBase that adds no members of its own.
 */
package unnamed;

public final class DefaultSubtype extends SubtypeBase {
}
