/*
 * Single-method contract for any object that runs and returns a result.
 */
package unnamed;

public interface Executable {
    Object execute();
}
