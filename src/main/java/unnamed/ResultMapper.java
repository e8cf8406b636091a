/*
 * Converts a single QueryRow into an object of the implementer's choosing.
 */
package unnamed;

public interface ResultMapper {
    Object map(QueryRow row);
}
