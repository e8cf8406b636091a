/*
 * Mutable pair of lower and upper suggestion lists.
 */
package unnamed;

public final class RangePair {
   public SuggestionList lower;
   public SuggestionList upper;
}
