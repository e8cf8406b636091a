package unnamed;

/**
 * One object serving both as StateListener and as UnaryFunction.
 */
public interface PinStateCallbacks extends StateListener, UnaryFunction {
}
