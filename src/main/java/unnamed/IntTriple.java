/*
 * Holds three ints, with the middle one stored boxed as an Integer.
 */
package unnamed;

public class IntTriple {
    public final int first;
    public final Integer second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
