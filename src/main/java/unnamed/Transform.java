/*
 * Single-method contract that turns a state object into another object.
 */
package unnamed;

public interface Transform {
  Object transform(Object state);
}
