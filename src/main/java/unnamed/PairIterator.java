package unnamed;

public final class PairIterator extends ArrayIteratorBase {
   public final MultiIterator factory;

   // Keys and values sit in alternating slots of the backing array.
   @Override
   public final Object next() {
      // Each step consumes two slots. The array length must be even, or the final step reads past
      // the end.
      int position = this.index;
      this.index = position + 2;
      Object[] items = this.entries;
      Object key = items[position];
      Object value = items[position + 1];
      return new MapEntryView(this.factory, key, value);
   }

   public PairIterator(MultiIterator factory) {
      this.factory = factory;
   }
}
