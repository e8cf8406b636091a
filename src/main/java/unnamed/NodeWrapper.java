/*
 * Holds a pointer input handler cast to FuncReference, so a non-null handler of another type
 * throws ClassCastException here.
 */
package unnamed;

public final class NodeWrapper {

    public final FuncReference node;

    public NodeWrapper(SuspendFunction2 pointerInputEventHandler) {
        FuncReference func = (FuncReference) pointerInputEventHandler;
        this.node = func;
    }
}
