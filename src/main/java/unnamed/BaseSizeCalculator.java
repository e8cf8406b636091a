/*
 * Contract for something with a count of items and a size for each position under a DensityScope.
 */
package unnamed;

public abstract class BaseSizeCalculator {
    public abstract int getCount();
    public abstract int getSize(int position, DensityScope densityScope);
}
