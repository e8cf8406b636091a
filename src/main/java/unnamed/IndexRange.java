/*
 * Maps an index to a lower and an upper index.
 */
package unnamed;

public interface IndexRange {
    int getLowerIndex(int index);

    int getUpperIndex(int index);
}
