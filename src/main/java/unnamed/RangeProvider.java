/*
 * Declares access to a lower and an upper range bound.
 */
package unnamed;

public interface RangeProvider {

    RangeBound getLower();

    RangeBound getUpper();
}
