/*
 * A BaseScope that builds a FilterSource from two ints, a map of entries and a block. createCompat
 * is a default method that forwards its arguments unchanged to create.
 */
package unnamed;

import java.util.Map;

public interface ValueFactory extends BaseScope {
   default FilterSource createCompat(int first, int second, Map entries, UnaryFunction block) {
      return this.create(first, second, entries, block);
   }

   FilterSource create(int first, int second, Map entries, UnaryFunction block);
}
