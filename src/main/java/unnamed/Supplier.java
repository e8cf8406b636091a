/*
 * Minimal untyped supplier whose get takes no arguments and returns an Object.
 */
package unnamed;

public interface Supplier {
   Object get();
}
