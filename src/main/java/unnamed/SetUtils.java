package unnamed;

import java.util.HashSet;

public abstract class SetUtils {
  /**
   * Takes a list of optionals. If any of them are empty it returns null
   * If all of them are full, it returns a set
   * The set is all the successful lists contained by the optional, flattened.
   */
  public static HashSet flattenToSet(Iterable option) {
    HashSet set = new HashSet();
    for (OptionalValue optional : (Iterable<OptionalValue>) option) {
      Iterable list = (Iterable) optional.getOrNull();
      // A single empty optional discards everything gathered so far and yields null.
      if (list == null) {
        return null;
      }
      // Duplicates across the lists collapse, since everything goes into one set.
      CollectionsUtil.addAll(set, list);
    }
    return set;
  }
}
