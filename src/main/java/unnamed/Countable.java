/*
 * Exposes one method, count(), which returns an int that implementers supply.
 */
package unnamed;

public interface Countable {
    int count();
}
