/*
 * Abstract integer counter whose static increment adds one through getCount and setValue.
 */
package unnamed;

public abstract class Counter {
   public static void increment(Counter counter) {
      counter.setValue(counter.getCount() + 1);
   }

   public abstract int getCount();

   public abstract Object getValue();

   public abstract void setValue(int value);
}
