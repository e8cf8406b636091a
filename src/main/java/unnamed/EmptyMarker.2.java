/*
 * Marker implementation with no members, so an instance carries meaning only through its type.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
