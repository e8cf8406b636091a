/*
 * A BaseProvider that also supplies a SuggestionList when asked.
 */
package unnamed;

public interface SuggestionSource extends BaseProvider {
   SuggestionList getSuggestions();
}
