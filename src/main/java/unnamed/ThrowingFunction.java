/*
 * Single-method function from one value to a result that may throw any checked exception.
 */
package unnamed;

public interface ThrowingFunction {
    Object apply(Object val) throws Exception;
}
