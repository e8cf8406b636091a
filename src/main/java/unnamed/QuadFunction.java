package unnamed;

/**
 * An untyped four-argument function. Callers cast the arguments and the result.
 */
public interface QuadFunction extends FunctionBase {
    Object apply(Object first, Object second, Object third, Object fourth);
}
