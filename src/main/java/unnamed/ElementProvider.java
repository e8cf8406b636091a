/*
 * Supplies elements to callers as an untyped Iterable.
 */
package unnamed;

public interface ElementProvider {
    Iterable elements();
}
