package unnamed;

public abstract class DefaultValues {
    public static final int NOT_SET = 0;
    /**
     * Both packed halves are NaN.
     */
    public static final long NAN_BITS = FloatBits.pack(Float.NaN, Float.NaN);
}
