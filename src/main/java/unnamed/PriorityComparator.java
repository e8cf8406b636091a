/*
 * Adds to Prioritized a method that resolves an OptionSet to an int index.
 */
package unnamed;

public interface PriorityComparator extends Prioritized {

   int resolveIndex(OptionSet options);
}
