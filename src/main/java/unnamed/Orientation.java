/*
 * Two orientation values, vertical and horizontal.
 */
package unnamed;

public enum Orientation {
   Vertical,
   Horizontal
}
