package unnamed;

/**
 * Both constructors leave all three fields at zero. The int overload just skips the explicit
 * assignments.
 */
public final class IntTriple2 {
    /**
     * Creates a new IntTriple2 with all values initially zero.
     */
    public IntTriple2() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    /**
     * Creates a new IntTriple2 without setting any value.
     */
    public IntTriple2(int ignored) {
    }

    /**
     * First value.
     */
    public int first;

    /**
     * Second value.
     */
    public int second;

    /**
     * Third value.
     */
    public int third;
}
