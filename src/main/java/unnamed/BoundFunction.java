/*
 * Binds a suspend function to two fixed arguments by handing them to FunctionBaseImpl.
 */
package unnamed;

public final class BoundFunction extends FunctionBaseImpl {
    public BoundFunction(SuspendFunction function, Object param1, Object param2) {
        super(function, param1, param2);
    }
}
