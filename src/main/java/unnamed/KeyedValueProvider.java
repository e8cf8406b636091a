/*
 * Single-method contract that returns a value of any type for a string key.
 */
package unnamed;

public interface KeyedValueProvider {
   Object lookup(String key);
}
